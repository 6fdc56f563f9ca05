/*
 * Opens the material and fee reports from Main's drawer and checks them against figures worked out
 * here from the seeded orders. The rent depends on DAYS, so the expected strings are built at run
 * time for the current month. The last test builds TabsExample with Robolectric. It then drives
 * the page's WebView through the shadow's WebChromeClient and WebViewClient to check the progress
 * bar and the error view.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.belvalin.android.library.basic.R;
import com.belvalin.android.library.basic.component.BasicFragment;
import com.belvalin.android.library.basic.component.SimpleBrowserFragment;
import com.belvalin.android.library.basic.component.TopTabsActivity;
import com.belvalin.android.library.basic.config.BrowserConfig;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.table.ArtificialFeeActivity;
import com.melvetix.xingcustomer.ui.table.MaterialReportDetailActivity;
import com.melvetix.xingcustomer.ui.table.ProjectFeeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.YearMonth;
import java.util.Arrays;

/**
 * Job 13 against the backend replacement: the material and fee reports of this month, the seed's
 * month, from the seeded done orders (on the 2nd HT001's O003: 100 钢管 and 200 扣件 of 调拨; on
 * the 4th HT002's O012 and O014: 钢管6米 200 and 钢管3米 100 of 暂存; 6.4 t each; O014 with 3 钢管
 * repaired and 1 lost) and a rent of stock × days × 0.02 (钢管) or 0.01 (扣件) a unit a day; job 14:
 * the library's tabs and browser page through a small example.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ReportTest {
    @Rule
    public final Backend backend = new Backend();
    /**
     * The newest month in the library's list, which is the seed's month; it is picked by its text
     * in the month chooser.
     */
    private static final String MONTH = DateUtils.getRecentMonths().get(0);
    /**
     * The number of days in the current month, where the rent period ends; for example, 30 in a
     * 30-day month.
     */
    private static final int DAYS = YearMonth.now().lengthOfMonth();

    /**
     * Logs in, opens the named drawer report and waits for its data to load.
     */
    private static Device open(String user, String report) {
        Device device = Device.loggedIn(user);
        assertEquals(MainActivity.class, device.top().getClass());
        device.tap("导航");
        device.tap(report);
        device.settle(1000);
        return device;
    }

    /**
     * Two decimals, as the screens show them; for example, 38.4 becomes "38.40".
     */
    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    @Test
    public void materialReportFiltersByTypeAndMonthAndOpensDetail() {
        Device device = open("customer", "物资报表");
        // Nothing loads until both type and month are chosen; once a type is picked, the prompt
        // asks only for the month.
        assertTrue(device.screen().contains("请选择类型、月份"));
        device.tap("选择类型");
        device.tap("调拨");
        assertTrue(device.screen().contains("请选择月份"));
        device.tap("选择时间");
        device.tap(MONTH);
        // Only O003 is 调拨, so the report shows its 100 钢管 and 200 扣件, and each row is followed by
        // 查看明细.
        assertTrue(device.screen().contains("钢管\n  (根)\n  0\n  100\n  100\n  0\n  查看明细\n  扣件\n  (个)\n  0\n  200\n  200\n  0"));
        // Tapping the current type label opens the type choice again.
        device.tap("调拨");
        device.tap("暂存");
        // 暂存 merges O012's 200 钢管6米 and O014's 100 钢管3米 into one 钢管 row of 300, with no 扣件 row.
        assertTrue(device.screen().contains("钢管\n  (根)\n  0\n  300\n  300"));
        assertFalse(device.screen().contains("扣件"));
        device.tap("查看明细");
        assertEquals(MaterialReportDetailActivity.class, device.top().getClass());
        // The detail splits the 300 by size, with 钢管3米 listed before 钢管6米.
        assertTrue(device.screen().contains("钢管3米\n  (根)\n  0\n  100\n  100\n  0\n  钢管6米\n  (根)\n  0\n  200\n  200"));
    }

    @Test
    public void customerStatementSumsRentOfAllProjectsAndFiltersByMaterial() {
        Device device = open("customer", "财务报表");
        device.tap("选择时间");
        device.tap(MONTH);
        // Rent is stock × days × price. 钢管: 100 for the 2 days from the 2nd, then 400 from the 4th
        // for DAYS−3 days; in a 30-day month, (200 + 400×27) × 0.02 = 220.00. 扣件: 200 from the 2nd
        // for DAYS−1 days; 200 × 29 × 0.01 = 58.00.
        double rent = (100 * 2 + 400 * (DAYS - 3)) * 0.02 + 200 * (DAYS - 1) * 0.01;
        String pipes = money((100 * 2 + 400 * (DAYS - 3)) * 0.02), clamps = money(200 * (DAYS - 1) * 0.01);
        // Loading 15, transport 40 and other fees 2 a ton; the repair 100 and the loss 150 (hidden here) a 钢管.
        assertTrue(device.screen().contains("调拨费\n  " + money(rent) + "\n  维修费\n  300.00\n  装卸费\n  288.00\n  运输费\n  768.00\n  杂费\n  38.40\n  合计\n  " + money(rent + 300 + 288 + 768 + 38.4 + 150)));
        // The three orders weigh 19.2 t together: 15 × 19.2 = 288, 40 × 19.2 = 768, 2 × 19.2 =
        // 38.40, and repair is 3 × 100 = 300. The customer screen has no 赔偿费 row, yet 合计 still
        // adds its 150.
        assertFalse(device.screen().contains("赔偿费"));
        // Tapping the rent row opens its day-by-day breakdown.
        device.tap("调拨费");
        assertEquals(ProjectFeeActivity.class, device.top().getClass());
        // The breakdown starts with a one-day row of 0 on the 1st. Next comes 100 for 2 days from
        // the 2nd, at 0.02 giving 4.00. Then from the 4th, 300 more brings the stock to 400 for
        // DAYS−3 days.
        assertTrue(device.screen().contains("钢管\n  （根）\n  0.02（元）\n  " + pipes + "（元）\n  " + MONTH + "-01\n  0\n  " + MONTH + "-01\n  0\n  1\n  0.00\n  0\n  "
                + MONTH + "-02\n  100\n  " + MONTH + "-02\n  0\n  2\n  4.00\n  100\n  " + MONTH + "-04\n  300\n  " + MONTH + "-04\n  0\n  " + (DAYS - 3) + "\n  " + money(400 * (DAYS - 3) * 0.02) + "\n  400"));
        // Filtering to 扣件 hides the 钢管 rows and leaves only 扣件's price and total.
        device.tap("物资类型");
        device.tap("扣件");
        assertFalse(device.screen().contains("钢管"));
        assertTrue(device.screen().contains("扣件\n  （个）\n  0.01（元）\n  " + clamps + "（元）"));
    }

    @Test
    public void projectStatementIsOfTheChosenProjectWithItsFeeLists() {
        // The project user must choose a project before a month can be chosen.
        Device device = open("project", "财务报表");
        device.tap("选择项目");
        device.tap("二号楼项目");
        assertTrue(device.screen().contains("请选择月份"));
        device.tap("选择时间");
        device.tap(MONTH);
        // Only O012 and O014 belong to 二号楼项目: 300 钢管 from the 4th for DAYS−3 days, so a 30-day
        // month gives 300 × 27 × 0.02 = 162.00.
        double rent = 300 * (DAYS - 3) * 0.02;
        assertTrue(device.screen().contains("本月租费\n  " + money(rent) + "\n  维修费\n  300.00"));
        // The fees count only this project's two orders, 2 × 6.4 t × (15 + 40 + 2) = 729.60, and
        // here the loss of 150 shows as 赔偿费.
        assertTrue(device.screen().contains("赔偿费\n  150.00\n  合计\n  " + money(rent + 300 + 2 * 6.4 * (15 + 40 + 2) + 150)));
        device.tap("赔偿费");
        assertEquals(ArtificialFeeActivity.class, device.top().getClass());
        // The 赔偿费 list has O014 as its only entry.
        assertTrue(device.screen().contains("赔偿费\n  结算流水号\n  O014\n  150.00\n  合计\n  150.00"));
    }

    /** The README's example of the library's TopTabsActivity with SimpleBrowserFragment pages. */
    public static class TabsExample extends TopTabsActivity<String> {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            // Two titles give two tabs, and the first title becomes the toolbar title, as the test
            // checks.
            setTabs(Arrays.asList("说明", "帮助"));
        }

        @Override
        public void configTab(TabLayout.Tab tab, String title) {
            tab.setText(title);
        }

        @Override
        public BasicFragment getItems(int current) {
            // Each page is a SimpleBrowserFragment whose BrowserConfig sits under "config" and
            // whose local address ends in the page index.
            Bundle args = new Bundle();
            args.putParcelable("config", new BrowserConfig("http://127.0.0.1/page" + current));
            BasicFragment page = new SimpleBrowserFragment();
            page.setArguments(args);
            return page;
        }

        @Override
        public void onTabChanged(int tab) {
            // Puts the selected tab's text in the toolbar title.
            setToolBarTitle(String.valueOf(mTabs.getTabAt(tab).getText()));
        }
    }

    @Test
    public void libraryTabsShowBrowserPagesWithProgressAndError() {
        // setup() takes the activity through create, start and resume, so the tabs and the first
        // page exist before any check.
        TabsExample activity = Robolectric.buildActivity(TabsExample.class).setup().get();
        Toolbar bar = activity.findViewById(R.id.tool_bar);
        assertEquals("说明", bar.getTitle());
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 moves the pager and changes the toolbar title.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.fragments)).getCurrentItem());
        assertEquals("帮助", bar.getTitle());
        WebView web = activity.findViewById(R.id.web_view);
        // The WebView found here belongs to page 0, as the address it last loaded shows.
        assertEquals("http://127.0.0.1/page0", shadowOf(web).getLastLoadedUrl());
        View progress = ((View) web.getParent()).findViewById(R.id.progress);
        // Progress below 100 shows the bar, and progress of 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        // The view two levels above the WebView holds the error view that the client adds, which
        // is found by its tag.
        View page = (View) web.getParent().getParent();
        // The load fails, and so does its retry: one error view, gone when a page starts.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "网络错误", "http://127.0.0.1/page0");
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "网络错误", "http://127.0.0.1/page0");
        assertFalse(web.isShown());
        assertTrue(page.findViewWithTag(R.id.pageError).isShown());
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://127.0.0.1/page0", null);
        assertTrue(web.isShown());
        // Once a page starts, the WebView is shown again and no view carries the error tag.
        assertEquals(null, page.findViewWithTag(R.id.pageError));
    }
}
