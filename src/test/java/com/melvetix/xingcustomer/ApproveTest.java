/*
 * Drives the verification screens through Device against the Backend rule, checking each rejection
 * toast before the input that passes it. A wrong value is always submitted first. The right SMS
 * code and transfer amount are then read back from the Backend log by logged, so each test relies
 * on that log holding the matching line. Both paths start from openManager and end back on the
 * manager screen, which shows the verified name.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvetix.common.ui.ApprovePhoneActivity;
import com.melvetix.common.ui.ApproveSuccessActivity;
import com.melvetix.xingcustomer.ui.approve.ApproveEnterpriseActivity;
import com.melvetix.xingcustomer.ui.approve.ApproveManagerActivity;
import com.melvetix.xingcustomer.ui.approve.EnterpriseInfoActivity;
import com.melvetix.xingcustomer.ui.approve.EnterpriseVerifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Job 10 against the backend replacement: personal verification by phone; by face, then the three
 * enterprise steps. The code and the amount the replacement "sends" are read from its log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApproveTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns group 1 of the last match of regex in everything printed so far, or null when
     * nothing matches.
     */
    private String logged(String regex) {
        Matcher m = Pattern.compile(regex).matcher(backend.log());
        String last = null;
        while (m.find()) last = m.group(1);
        return last;
    }

    /**
     * Logs in as the customer and opens 认证管理 from the navigation; the 1000 ms settle lets the
     * status load before the first assertion reads it.
     */
    private Device openManager() {
        Device device = Device.loggedIn("customer");
        device.tap("导航");
        device.tap("认证管理");
        device.settle(1000);
        return device;
    }

    @Test
    public void phonePathVerifiesThePerson() {
        Device device = openManager();
        assertTrue(device.screen().contains("未认证"));
        device.tap("ll_enterprise");
        // Enterprise verification is refused with a toast until the personal step is done, so this
        // tap leaves the manager screen on top.
        assertTrue(device.screen().contains("toast: 请先完成个人认证"));
        device.tap("ll_personal");
        device.tap("手机号认证");
        device.tap("下一步");
        assertEquals(ApprovePhoneActivity.class, device.top().getClass());
        device.tap("获取验证码");
        // An empty form is rejected on the name first.
        assertTrue(device.screen().contains("toast: 请输入姓名"));

        device.type("et_name", "张三");
        device.type("et_card", "31010119900101123X");
        device.type("et_phone", "13800000001");
        device.tap("获取验证码");
        device.settle(1000);
        // 12345 has five digits, while the code read back below matches six, so it cannot equal
        // the sent code and the rejection is certain.
        device.type("et_code", "12345");
        device.tap("提交认证");
        device.settle(1000);
        assertTrue(device.screen().contains("toast: 验证码错误"));
        // logged keeps the last match, so the most recent code wins if several were sent; the
        // settle after 获取验证码 gave the request time to print it.
        device.type("et_code", logged("code (\\d{6})"));
        device.tap("提交认证");
        device.settle(1000);
        assertEquals(ApproveSuccessActivity.class, device.top().getClass());
        device.tap("完成");
        assertEquals(ApproveManagerActivity.class, device.top().getClass());
        // Device.screen puts each text on its own line indented by two spaces, so this checks that
        // the name's line is directly followed by the status line.
        assertTrue(device.screen().contains("张三\n  已认证"));
    }

    @Test
    public void enterprisePathVerifiesTheEnterprise() {
        Device device = openManager();
        // The face check page's link passes the check and returns to the app.
        device.tap("ll_personal");
        device.tap("刷脸认证");
        device.tap("下一步");
        device.type("et_card", "31010119900101123X");
        device.tap("btn_wechat");
        device.tap("开始刷脸");
        // The settle lets the return from the face page reach the manager screen, which must then
        // list the person as verified.
        device.settle(1000);
        assertTrue(device.screen().contains("张三\n  已认证"));

        device.tap("ll_enterprise");
        assertEquals(ApproveEnterpriseActivity.class, device.top().getClass());
        device.tap("下一步");
        assertTrue(device.screen().contains("toast: 请输入企业名称"));
        device.type("et_enterprise_name", "上海示例建材有限公司");
        // The licence type is set through a picker that 完成 closes, not typed.
        device.tap("tv_license_type");
        device.tap("完成");
        device.type("et_license_num", "91310115MA1H7XYZ3K");
        device.type("et_legal_name", "张三");
        device.type("et_legal_num", "31010119900101123X");
        device.tap("下一步");
        device.settle(1000);
        assertEquals(EnterpriseInfoActivity.class, device.top().getClass());

        // Typing part of a bank name brings up matching branches after a settle; tapping one fills
        // both the bank and branch fields, as the next assertion shows.
        device.type("et_bank_name", "招商");
        device.settle(1000);
        device.tap("招商银行上海陆家嘴支行");
        assertTrue(device.screen().contains("招商银行\n  招商银行上海陆家嘴支行"));
        device.type("et_card_num", "6214830212345678");
        // What the form shows is sent: a branch typed over the picked one is not the picked one.
        device.type("et_bank_branch", "招商银行上海张江支行");
        device.tap("下一步");
        device.settle(1000);
        assertTrue(device.screen().contains("toast: 请从列表中选择开户支行"));
        // Typing the picked name back exactly passes, so the check compares the field's text with
        // the picked branch.
        device.type("et_bank_branch", "招商银行上海陆家嘴支行");
        device.tap("下一步");
        device.settle(1000);
        assertEquals(EnterpriseVerifyActivity.class, device.top().getClass());
        // A value the seed does not match, so the amount check rejects it.
        device.type("et_money", "1.00");
        device.tap("提交");
        device.settle(1000);
        assertTrue(device.screen().contains("toast: 验证金额不正确"));
        // The paid amount is read from a log line such as "paid 0.37 yuan" and typed back as
        // printed, here 0.37.
        device.type("et_money", logged("paid ([0-9.]+) yuan"));
        device.tap("提交");
        device.settle(1000);
        device.tap("完成");
        assertEquals(ApproveManagerActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("上海示例建材有限公司\n  已认证"));
    }
}
