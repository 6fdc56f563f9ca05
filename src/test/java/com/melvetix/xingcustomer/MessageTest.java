/*
 * Checks the message list against the Backend rule: paging, the unread marks, what each message
 * opens, swipe-to-delete and the screens JPush notifications open. messages() logs the customer in
 * and opens the list. unread() reads one laid-out row's mark, and its null answer doubles as "row
 * not shown", which the delete test relies on. Opening pages marks them read on the server, so the
 * order of taps in the first test matters.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.details.OrderDetailsActivity;
import com.melvetix.xingcustomer.ui.details.PreOrderDetailsActivity;
import com.melvetix.xingcustomer.ui.home.MessageActivity;
import com.melvetix.xingcustomer.ui.home.TradeInfoActivity;
import com.melvetix.xingcustomer.ui.publish.PublishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

/**
 * Job 6 against the backend replacement: the message pages (a loaded page's unread messages are
 * marked read), the screen each message opens, swipe and delete, a trade's weighing and pushes.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * The JPush action for an opened notification; the pushes below use it to ask for a screen.
     */
    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    // Each test starts from the seeded messages: a test that opens them marks a page read.
    @Rule
    public final Backend backend = new Backend();

    /**
     * Settles before the check so the first page has arrived when the caller starts reading rows.
     */
    private static Device messages() {
        Device device = Device.loggedIn("customer");
        device.tap("消息");
        device.settle(1000);
        assertEquals(MessageActivity.class, device.top().getClass());
        return device;
    }

    private static RecyclerView list(Device device) {
        return (RecyclerView) device.find("recycler");
    }

    /** The unread mark of the shown row whose content is the given text; null without such a row. */
    private static Boolean unread(Device device, String content) {
        // Only laid-out children are searched, so a row scrolled out of view also gives null.
        RecyclerView list = list(device);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (content.contentEquals(((TextView) row.findViewById(R.id.tv_content)).getText()))
                return row.findViewById(R.id.img).getVisibility() == View.VISIBLE;
        }
        // Boolean rather than boolean, so a missing row can be told apart from a read one.
        return null;
    }

    @Test
    public void pagesMarkReadAndOpenTheirScreens() {
        Device device = messages();
        // The first page is 10 of 13 messages, and the next scroll loads the last 3. A further
        // scroll adds nothing, so paging stops at the end.
        assertEquals(10, list(device).getAdapter().getItemCount());
        assertTrue(unread(device, "您的订单O007已装料"));
        assertFalse(unread(device, "您的报料单R002已确认"));
        device.scroll("recycler");
        assertEquals(13, list(device).getAdapter().getItemCount());
        device.scroll("recycler");
        assertEquals(13, list(device).getAdapter().getItemCount());
        assertTrue(unread(device, "您的订单O010待司机出发"));

        // Each message opens what it is about, named by its targetParam.
        device.tap("您的订单O010待司机出发");
        assertEquals(OrderDetailsActivity.class, device.top().getClass());
        // The order id passed on is the one the message names: O010 from this message.
        assertEquals("O010", device.top().getIntent().getStringExtra("orderId"));
        device.back();
        // A notice names nothing to open.
        device.tap("系统将于今晚22点维护");
        // Tapping a notice leaves the message list on top.
        assertEquals(MessageActivity.class, device.top().getClass());
        device.tap("您的报料单R003已提交");
        assertEquals(PreOrderDetailsActivity.class, device.top().getClass());
        assertEquals("R003", device.top().getIntent().getStringExtra("orderId"));
        device.back();
        device.tap("工单T001已过磅");
        assertEquals(TradeInfoActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("车牌号：沪A12345\n  整车重：32000\n  空车重：12000\n  净重：19800\n  单位：kg"));
        device.back();

        // The loaded pages were marked read: opened again, no message shows unread.
        device.back();
        device.tap("消息");
        device.settle(1000);
        assertFalse(unread(device, "您的订单O007已装料"));
        device.scroll("recycler");
        // Two scrolls to load the second page before checking a message on it; it too must now be
        // read.
        device.scroll("recycler");
        assertFalse(unread(device, "您的订单O010待司机出发"));
    }

    @Test
    public void swipedMessageIsDeleted() {
        Device device = messages();
        // The swipe only shows the delete entry; the list stays on top until it is tapped.
        device.swipe("您的订单O003已完成");
        assertEquals(MessageActivity.class, device.top().getClass());
        device.tap("删除");
        assertEquals(null, unread(device, "您的订单O003已完成"));
        // Scrolled to the top and settled before the pull, so the pull reloads from the server;
        // the deleted row must still be gone while others stay.
        list(device).scrollToPosition(0);
        device.settle(300);
        device.pull("refresh");
        assertEquals(null, unread(device, "您的订单O003已完成"));
        assertTrue(device.screen().contains("您的订单O009待确认"));
    }

    @Test
    public void pushOpensTheScreenItsTypeNames() {
        Device device = messages();
        // Back to Main, so each push below is judged by the screen it brings up over Main.
        device.back();
        device.push(OPENED, "{\"pushMsgType\":\"2\"}");
        assertEquals(PublishActivity.class, device.top().getClass());
        device.back();
        device.push(OPENED, "{\"pushMsgType\":\"1\"}");
        assertEquals(MessageActivity.class, device.top().getClass());
        device.back();
        // A push that is only received, or one with bad extras, opens nothing; nor does a stopped push.
        device.push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"pushMsgType\":\"1\"}");
        device.push(OPENED, "not json");
        // Pushing is stopped around the empty-extras push and resumed before the check, so the
        // last assertion sees Main with push on again.
        JPushInterface.stopPush(device.top());
        device.push(OPENED, "{}");
        JPushInterface.resumePush(device.top());
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
