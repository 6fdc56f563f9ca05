/*
 * Checks Main's tabs as the customer and project users see them against the Backend rule. It
 * counts the rows each list's adapter holds after taps, scrolls, pulls and filters, and counts the
 * requests the backend logged. It publishes releases through the app's own MaterialReleaseApi to
 * get past one page, and it covers the drawer, toolbar entries, the version check and double back.
 * The two logIn helpers share the permission and agreement steps. The split between launch and
 * login lets a test change app state before logging in.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.belvalin.android.library.basic.manager.impl.TaskManager;
import com.melvetix.common.App;
import com.melvetix.common.api.MaterialReleaseApi;
import com.melvetix.common.entity.body.MaterialBody;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.authorize.ChangePasswordActivity;
import com.melvetix.xingcustomer.ui.details.OrderDetailsActivity;
import com.melvetix.xingcustomer.ui.details.PreOrderDetailsActivity;
import com.melvetix.xingcustomer.ui.home.MessageActivity;
import com.melvetix.xingcustomer.ui.publish.PublishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Jobs 4 and 5 against the backend replacement: Main's tabs and their order lists (paging to the
 * last page, refresh, filters, an empty list, opening an order), the drawer and toolbar entries,
 * the version check and double back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MainScreenTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Expects an already launched device: it grants the permission, taps the agreement, logs in
     * with the shared password and fails unless Main is on top.
     */
    private static Device logIn(Device device, String user) {
        device.answerPermission(true);
        device.tap("同意");
        device.logIn(user, "123456");
        assertEquals(MainActivity.class, device.top().getClass());
        return device;
    }

    /**
     * Launches a new device and hands it to the other overload, for tests that need nothing set
     * before login.
     */
    private static Device logIn(String user) {
        Device device = new Device();
        device.launch();
        return logIn(device, user);
    }

    /**
     * Counts the items the adapter holds, not the rows laid out, so rows loaded but scrolled off
     * still count.
     */
    private static int rows(Device device) {
        return ((RecyclerView) device.find("mFilterContentView")).getAdapter().getItemCount();
    }

    /** The requests the backend was sent for the path. */
    private int requests(String path) {
        // Splits the log on each "POST path" line and counts the pieces less one; the limit -1
        // keeps trailing empty pieces. Example: a log of two such lines splits into three empty
        // strings, giving 2. Without the limit, all three would be dropped, giving -1. split reads
        // the path as a regular expression, and the paths used here hold only letters and slashes.
        return backend.log().split("POST " + path + "\n", -1).length - 1;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // laid out as in the start command
    public void tabsListPageRefreshFilterAndOpenOrders() {
        Device device = logIn("customer");
        // Home: the customer's material releases with their orders.
        assertTrue(device.screen().contains("R003"));
        assertTrue(device.screen().contains("发料单号：O013"));
        device.tap("出入库类型");
        device.tap("入库");
        // The in-out type filter drops the outgoing R003 and keeps R002, so one filter choice is
        // checked both ways.
        assertFalse(device.screen().contains("R003"));
        assertTrue(device.screen().contains("R002"));
        device.tap("R002");
        assertEquals(PreOrderDetailsActivity.class, device.top().getClass());
        device.back();
        device.tap("收料单号：O008");
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
        device.back();

        // Send: 11 send orders, 10 a page; the end of the list loads the rest.
        device.tap("发料");
        // The first page holds 10 of the 11 send orders, and no receive order mixes in.
        assertEquals(10, rows(device));
        assertFalse(device.screen().contains("收O"));
        device.scroll("mFilterContentView");
        assertEquals(11, rows(device));
        device.scroll("mFilterContentView");
        // A second scroll at the end adds nothing, so the list stops after the last page instead
        // of asking again or repeating rows.
        assertEquals(11, rows(device));
        // Back at the top, a pull reloads the first page.
        ((RecyclerView) device.find("mFilterContentView")).scrollToPosition(0);
        // The pull is only made after scrolling to the top and settling, so it reloads the first
        // page and gives 10 rows again.
        device.settle(500);
        device.pull("refresh");
        assertEquals(10, rows(device));
        device.tap("状态");
        device.tap("待装料");
        assertEquals(1, rows(device));
        assertTrue(device.screen().contains("发O005"));
        // Back to all, the list pages on as before the filter.
        device.tap("待装料");
        device.tap("全部");
        assertEquals(10, rows(device));
        device.scroll("mFilterContentView");
        assertEquals(11, rows(device));

        // Receive lists only receive orders; a status with none gives an empty list.
        device.tap("收料");
        assertEquals(3, rows(device));
        assertTrue(device.screen().contains("收O009"));
        device.tap("状态");
        device.tap("待司机确认");
        // A status with no receive orders must give an empty list, not keep the previous rows.
        assertEquals(0, rows(device));
        // Releases out of the warehouse (receiveSendType 1) are 出.
        device.tap("报料");
        device.tap("出R003");
        assertEquals(PreOrderDetailsActivity.class, device.top().getClass());
    }

    /** Release rows on the screen (the Home list). */
    private static int releases(Device device) {
        // Counts each release label that ends a screen line, for either variant, by the same split
        // with limit -1 as requests.
        return device.screen().split("报[发收]料单号：\n", -1).length - 1;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // laid out as in the start command
    public void homeListLoadsTheNextPageAtItsEnd() throws Exception {
        Device device = logIn("customer");
        // Seven releases more than the four seeded, published with the app's own service.
        MaterialBody release = new MaterialBody();
        // One body is filled once and sent seven times; each execute() runs synchronously, so all
        // seven exist before the refresh. With the four seeded releases that makes 11: 10 on the
        // first page and 1 more after the scroll.
        release.dateType = "1";
        release.receiveSendType = "1";
        release.expressType = "1";
        release.releaseDate = "2024-01-20";
        release.planTon = "1";
        MaterialBody.OmsMaterialReleaseItemReqsBean item = new MaterialBody.OmsMaterialReleaseItemReqsBean();
        item.materialCode = "GG-6";
        item.totalAmt = "1";
        release.omsMaterialReleaseItemReqs = Collections.singletonList(item);
        for (int i = 0; i < 7; i++) TaskManager.getInstance().create(MaterialReleaseApi.class).saveMaterialRelease(release).execute();
        device.pull("refresh");
        assertEquals(10, releases(device));
        device.scroll("mFilterContentView");
        assertEquals(11, releases(device));
        // The report tab, refreshed to show them: a filter asks for its one page, no other.
        device.tap("报料");
        device.pull("refresh");
        assertEquals(10, rows(device));
        // Taken after the refresh, so the count below measures only the request the filter causes.
        int asked = requests("/order/getPreOrderList");
        device.tap("出入库类型");
        device.tap("入库");
        assertEquals(2, rows(device));
        // Exactly one more request: the filter asks for its page once and loads no further page on
        // the way.
        assertEquals(asked + 1, requests("/order/getPreOrderList"));
    }

    @Test
    public void projectFilterShowsOnlyItsOrders() {
        // The project user's send list, filtered to one project, keeps 6 orders and drops O013,
        // which belongs elsewhere.
        Device device = logIn("project");
        device.tap("发料");
        device.tap("项目");
        device.tap("一号楼项目");
        assertEquals(6, rows(device));
        assertFalse(device.screen().contains("发O013"));
        device.tap("发O006");
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
    }

    @Test
    public void drawerVersionCheckAndDoubleBack() {
        Device device = new Device();
        device.launch();
        // An installed version older than the replacement's latest is offered the update.
        App.versionName = "0.9.0";
        logIn(device, "customer");
        assertTrue(device.screen().contains("1. 修复已知问题"));
        // Below the lowest version still served the update is forced: no cancel button.
        assertNull(device.find("btn_cancel"));
        device.tap("更新");
        assertNull(device.dialog());

        device.tap("导航");
        // The drawer header shows the user's name and phone above the customer info entry, in that
        // order.
        assertTrue(device.screen().contains("张三\n  13800000001\n  客户信息"));
        device.tap("修改密码");
        assertEquals(ChangePasswordActivity.class, device.top().getClass());
        device.back();
        // The first back leaves the password screen and the second leaves Main with no popup open.
        device.back();
        assertNull(device.popup());
        device.tap("消息");
        assertEquals(MessageActivity.class, device.top().getClass());
        device.back();
        device.tap("发布");
        assertEquals(PublishActivity.class, device.top().getClass());
        device.back();
        assertEquals(MainActivity.class, device.top().getClass());

        // The first back only warns; so does one that comes too late to be the second.
        device.back();
        assertTrue(device.screen().contains("再按一次退出应用"));
        device.settle(1600);
        // After the wait, the recorded toasts are cleared, so the check below can only match a
        // warning raised by the second back.
        ShadowToast.reset();
        device.back();
        assertTrue(device.screen().contains("再按一次退出应用"));
        // The late second back must not finish Main: it counts as a new first press.
        assertFalse(device.top().isFinishing());
    }
}
