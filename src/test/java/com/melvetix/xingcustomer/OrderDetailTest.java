/*
 * Checks order and pre-order screens against the Backend rule as the customer and project users.
 * open() logs the customer in and taps a Home row; confirmAndSign() presses a confirm button,
 * signs on the H5 page and expects to land on the details again. Tests read the screen text, the
 * map's markers and polylines and the adapters' counts. Later steps rely on the status earlier
 * steps set, so the order of taps within a test matters.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.amap.api.maps.MapView;
import com.melvetix.common.ui.H5Activity;
import com.melvetix.common.ui.LookImageActivity;
import com.melvetix.xingcustomer.ui.HistoryOrderListActivity;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.details.DamageInfoActivity;
import com.melvetix.xingcustomer.ui.details.OrderDetailsActivity;
import com.melvetix.xingcustomer.ui.details.OrderEvaluateActivity;
import com.melvetix.xingcustomer.ui.details.PreOrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 11 against the backend replacement: an order's details with its materials, fees and truck
 * track, its actions (confirm after signing, objection, evaluation, damage with photos), a
 * pre-order with its allocation and its deletion, the history lists; then the status rules the
 * buttons rest on. Each test changes orders, so each gets a freshly seeded replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class OrderDetailTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Logs in through Device.loggedIn and fails at once unless Main is on top.
     */
    private static Device logIn(String user) {
        Device device = Device.loggedIn(user);
        assertEquals(MainActivity.class, device.top().getClass());
        return device;
    }

    /** Logs the customer in and opens the Home row holding the text. */
    private static Device open(String row) {
        // Settles after the tap so the details have loaded before the caller reads them.
        Device device = logIn("customer");
        device.tap(row);
        device.settle(1000);
        return device;
    }

    /** Confirms the open order, which first signs it on the sign page. */
    private static void confirmAndSign(Device device, String button) {
        // The confirm button opens the H5 sign page first; only signing there, then settling,
        // brings the reloaded details back.
        device.tap(button);
        assertEquals(H5Activity.class, device.top().getClass());
        device.tap("签署");
        device.settle(1000);
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
    }

    @Test
    public void orderOpensWithItsMaterialsAndFees() {
        Device device = open("发料单号：O001");
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen.contains("O001\n") && screen.contains("运输中") && screen.contains("王师傅\n  沪A12345"));
        // Each material shows name, spec, amount and unit in that order, two materials in a row.
        assertTrue(screen.contains("钢管\n  钢管6米\n  100.0\n  根\n  扣件\n  直角扣件\n  200.0\n  个"));
        assertTrue(screen.contains("120.00\n  450.00\n  30.00"));
    }

    @Test
    public void mapShowsTheTrucksTrack() {
        Device device = open("发料单号：O001");
        AMap map = ((MapView) device.find("MapView")).getMap();
        // Start, end and the truck on its track.
        assertEquals(3, map.getMapScreenMarkers().size());
        assertEquals(1, map.getPolylines().size());
        // The one polyline holds the track's 6 points.
        assertEquals(6, map.getPolylines().get(0).getPoints().size());
        // The camera is centred on the expected latitude to within 1e-6.
        assertEquals(31.3375, map.getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void confirmingChangesTheStatus() {
        Device device = open("发料单号：O002");
        confirmAndSign(device, "确认装卸无误，装卸完毕");
        assertTrue(device.screen().contains("待评价"));
        // The reloaded order's map shows its markers and track once.
        AMap map = ((MapView) device.find("MapView")).getMap();
        // After the reload the map still has 3 markers and 1 polyline, not twice as many.
        assertEquals(3, map.getMapScreenMarkers().size());
        assertEquals(1, map.getPolylines().size());
        device.back();
        // Back on Home, the row shows the new status.
        assertTrue(device.screen().contains("发料单号：O002\n  状\t\t\t\t态：待评价"));
        // Done for the reports of this month and for the send list's filter too.
        device.tap("导航");
        device.tap("财务报表");
        device.tap("选择时间");
        // Picks the first of DateUtils' recent months, which the test takes as this month.
        device.tap(DateUtils.getRecentMonths().get(0));
        device.tap("运输费");
        // The confirmed order now shows in the transport fee report with its fee, 256.00.
        assertTrue(device.screen().contains("O002\n  256.00"));
        device.back();
        device.back();
        device.back();
        device.tap("发料");
        device.tap("状态");
        // The status menu is scrolled to bring the done entry into reach.
        device.scroll("dropDownMenu");
        device.tap("已完成");
        assertTrue(device.screen().contains("发O002\n  待评价"));
    }

    @Test
    public void objectionWithTextIsSentAndAnEmptyOneRefused() {
        Device device = open("收料单号：O009");
        device.tap("异议");
        // Confirming with nothing typed only toasts; the dialog stays open.
        device.tap("确定");
        assertTrue(device.screen().contains("toast: 请填写异议内容"));
        assertNotNull(device.dialog());
        device.type("et_content", "少了两根钢管");
        device.tap("确定");
        assertNull(device.dialog());
        // The dialog closes and the details show the objection text.
        assertTrue(device.screen().contains("少了两根钢管"));
        // One objection an order: the menu is gone.
        assertNull(device.find("异议"));
    }

    @Test
    public void evaluationWithStarsAndText() {
        Device device = open("发料单号：O002");
        confirmAndSign(device, "确认装卸无误，装卸完毕");
        device.tap("评价单据");
        assertEquals(OrderEvaluateActivity.class, device.top().getClass());
        device.tap("cb_service_attitude");
        device.tap("cb_speed");
        device.tap("cb_quality");
        device.tap("提交");
        // Three of four ratings are not enough; the submit is refused with a toast.
        assertTrue(device.screen().contains("toast: 您尚未完成评分，无法提交评价"));
        device.tap("cb_accuracy");
        device.tap("cb_accuracy");
        device.type("et_content", "装卸规范");
        device.tap("提交");
        device.settle(500);
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("已完成") && device.screen().contains("装卸规范"));
        // After the evaluation, the order shows as done with its text and no longer offers the
        // evaluate button.
        assertNull(device.find("评价单据"));
    }

    @Test
    public void damageWithTwoPhotosIsConfirmed() {
        Device device = open("收料单号：O009");
        // Confirming this receive order's data sends it into the damage check rather than straight
        // to evaluation.
        confirmAndSign(device, "确认收料单数据无误");
        assertTrue(device.screen().contains("损坏物资确认中"));
        device.tap("损坏物资信息");
        assertEquals(DamageInfoActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("钢管2根弯曲，直角扣件5个断裂"));
        // The damage record carries two photos.
        assertEquals(2, ((RecyclerView) device.find("igl_images")).getAdapter().getItemCount());
        device.tap("iv_image");
        assertEquals(LookImageActivity.class, device.top().getClass());
        // Opening the first photo shows it as 1 of 2.
        assertTrue(device.screen().contains("1/2"));
        device.back();
        device.tap("确认");
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
        // Confirming the damage moves the order on to awaiting evaluation.
        assertTrue(device.screen().contains("待评价"));
    }

    @Test
    public void preOrderShowsItsAllocationAndIsDeleted() {
        Device device = open("R001");
        assertEquals(PreOrderDetailsActivity.class, device.top().getClass());
        // R001 is allocated to six orders.
        assertEquals(6, ((RecyclerView) device.find("issueRecycle")).getAdapter().getItemCount());
        // O004's destination has no coordinates: its map shows the start alone.
        device.tap("O004");
        // With no end coordinates, only the start marker is drawn.
        assertEquals(1, ((MapView) device.find("MapView")).getMap().getMapScreenMarkers().size());
        device.back();
        device.tap("O002");
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
        device.back();
        device.back();
        // Only a release sent back for editing (status 0) can be deleted.
        device.tap("R004");
        // Before 重新报料 is tapped and the page settles, R004 offers no delete.
        assertNull(device.find("删除"));
        device.tap("重新报料");
        device.settle(1000);
        device.tap("删除");
        device.tap("确定");
        // After the delete, a toast confirms it, Main is back on top and R004 is gone from the
        // list.
        assertTrue(device.screen().contains("toast: 删除成功"));
        assertEquals(MainActivity.class, device.top().getClass());
        assertFalse(device.screen().contains("R004"));
    }

    @Test
    public void historyListsFilterByProjectAndOpenDetails() {
        Device device = logIn("project");
        device.tap("发料");
        device.tap("历史");
        assertEquals(HistoryOrderListActivity.class, device.top().getClass());
        // The history list starts unfiltered, so O013 shows before the project filter drops it.
        assertTrue(device.screen().contains("发O013"));
        device.tap("项目");
        device.tap("一号楼项目");
        // Filtering to the one project leaves 6 orders, as in Main's send tab.
        assertEquals(6, ((RecyclerView) device.find("mFilterContentView")).getAdapter().getItemCount());
        assertFalse(device.screen().contains("发O013"));
        device.tap("发O006");
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("O006\n"));
        device.back();
        device.back();
        device.tap("收料");
        device.tap("历史");
        // The receive history of the same user holds 3 orders.
        assertEquals(3, ((RecyclerView) device.find("mFilterContentView")).getAdapter().getItemCount());
        device.tap("收O009");
        assertTrue(device.screen().contains("待客户确认"));
    }

    /** Which actions an order offers follows its side, its status and what was already done. */
    @Test
    public void statusRulesPickTheActions() {
        Device device = open("发料单号：O001");
        // A system truck on its way: nothing to do yet.
        assertNull(device.find("button"));
        assertNull(device.find("异议"));
        device.back();
        device.tap("发料单号：O003");
        // Done and evaluated: the evaluation shows, no action.
        assertTrue(device.screen().contains("送货及时，装卸规范"));
        // O003 shows its evaluation text and no action button.
        assertNull(device.find("button"));
        device.back();
        device.tap("发料单号：O002");
        assertTrue(device.screen().contains("确认装卸无误，装卸完毕"));
        // O002 awaits the customer: it offers the confirm button and an objection.
        assertNotNull(device.find("异议"));
    }
}
