/*
 * Opens 我的账单 as the seeded customer and checks the amounts due, the payment flow's validation
 * toasts and what a settled payment changes. The first test leaves the bills unpaid through failed
 * Alipay and WeChat attempts. The second switches PayTask to paid for its duration and follows the
 * payment into the paid list and its detail. NAME_ASCENDING runs them in that order.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.bill.BillActivity;
import com.melvetix.xingcustomer.ui.bill.PaidInfoActivity;
import com.melvetix.xingcustomer.ui.bill.PaySuccessActivity;
import com.melvetix.xingcustomer.ui.bill.PaymentMethodActivity;
import com.melvetix.xingcustomer.ui.bill.UnpaidInfoActivity;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Job 8 against the backend replacement. The customer's orders completed this month (O003, O012,
 * O014, 6.4 t each) left 300 GG-6, 100 GG-3 and 200 KJ-ZJ on site, so this month bills a rent of
 * 300 × 3.00 + 100 × 1.50 + 200 × 0.20 = 1090.00 and a transport of 3 × 6.4 × 30.00 = 576.00
 * until a payment settles them.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BillTest {
    /**
     * Formatted once when the class loads, in the same form as the bill rows; it is used both to
     * tap the row and to check that it is gone.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy年MM月").format(new Date());
    @Rule
    public final Backend backend = new Backend();

    /** Logs in as the customer and opens the bills of this year; checks the unpaid total. */
    private static Device openBills() {
        Device device = Device.loggedIn("customer");
        assertEquals(MainActivity.class, device.top().getClass());
        device.tap("我的账单");
        assertEquals(BillActivity.class, device.top().getClass());
        return device;
    }

    /**
     * Reads a text view by its id name; when find returns null, getText throws a
     * NullPointerException.
     */
    private static String text(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void billsShowTheComputedAmountsAndAFailedPaymentLeavesThemUnpaid() {
        Device device = openBills();
        // 1666.00 is the rent 1090.00 plus the transport 576.00.
        assertEquals("1666.00", text(device, "tv_amount"));
        assertTrue(device.screen().contains(MONTH + "\n  租赁费\n"));
        device.tap("去支付");
        // Paying with no month ticked is refused.
        assertTrue(device.screen().contains("toast: 请选择支付费用"));
        device.tap(MONTH);
        // Ticking the month sums its fees into tv_all_amount, shown with one decimal (1666.0),
        // while tv_amount keeps two.
        assertEquals("1666.0", text(device, "tv_all_amount"));

        device.tap("去支付");
        assertEquals(UnpaidInfoActivity.class, device.top().getClass());
        // The detail lists each fee of the month on its own line, then the total.
        assertTrue(device.screen().contains(MONTH + "租赁费：\n  1090.00元\n  " + MONTH + "运输费：\n  576.00元\n  1666.0元"));
        device.tap("支付");
        assertEquals(PaymentMethodActivity.class, device.top().getClass());
        device.tap("确认支付");
        assertTrue(device.screen().contains("toast: 请选择支付方式"));
        // The stand-ins answer unpaid: Alipay's failure shows, WeChat's request pays nothing.
        device.tap("支付宝支付");
        device.tap("确认支付");
        device.settle(1000);
        assertTrue(device.screen().contains("toast: 支付失败"));
        device.tap("微信支付");
        device.tap("确认支付");
        device.settle(1000);
        // After the WeChat attempt, the payment screen stays on top and no success screen opens.
        assertEquals(PaymentMethodActivity.class, device.top().getClass());

        // Two backs return to the bills; switching to 已支付 and back shows the unpaid tab again,
        // which must still hold the full amount.
        device.back();
        device.back();
        device.tap("已支付");
        device.tap("未支付");
        assertEquals("1666.00", text(device, "tv_amount"));
    }

    @Test
    public void paymentConfirmedByTheStandInSettlesTheBill() {
        // The paid flag is static, so finally resets it even when an assertion fails.
        PayTask.setPaidForTest(true);
        try {
            Device device = openBills();
            device.tap(MONTH);
            device.tap("去支付");
            device.tap("支付");
            device.tap("支付宝支付");
            device.tap("确认支付");
            device.settle(1000);
            assertEquals(PaySuccessActivity.class, device.top().getClass());
            // The payment time uses yyyy-MM-dd, and the paid list labels the row with that same
            // date.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            assertTrue(device.screen().contains("1666.00\n  支付宝支付\n"));
            assertTrue(device.screen().contains("支付时间：" + today));

            // Back on the bills, the paid list holds the payment; the month is no longer due.
            device.back();
            device.back();
            assertEquals(BillActivity.class, device.top().getClass());
            assertTrue(device.screen().contains(today + "\n"));
            device.tap(today);
            assertEquals(PaidInfoActivity.class, device.top().getClass());
            assertTrue(device.screen().contains("付款成功"));
            assertTrue(device.screen().contains("¥1666.00"));
            device.back();
            device.tap("未支付");
            // Once the month is settled, the unpaid total reads 0 with no decimals and the month's
            // row is gone.
            assertEquals("0", text(device, "tv_amount"));
            assertTrue(!device.screen().contains(MONTH));
        } finally {
            PayTask.setPaidForTest(false);
        }
    }
}
