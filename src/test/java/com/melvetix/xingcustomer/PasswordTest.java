/*
 * Drives two password flows on a simulated device and checks the toasts and the activity left on
 * top. The forgot-password test must ask for an SMS code before it can confirm, because it reads
 * the six-digit code from backend.log(). The change test starts logged in and logs out through
 * UserSessionManager before it tries the passwords. Both tests end by showing that "123456" is
 * refused and "abcdef" opens MainActivity.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.authorize.ChangePasswordActivity;
import com.melvetix.xingcustomer.ui.authorize.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Job 3 against the backend replacement: the forgotten password is reset with the SMS code the
 * replacement logs, and the password is changed from Main; each time only the new one logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * JUnit builds a new test instance, and with it a new Backend, for each test, so both tests
     * can change the same customer's password.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Device device = Device.atLogin();
        device.tap("忘记密码");
        device.tap("获取验证码");
        // With no phone number the request is refused by a toast, and no SMS is sent.
        assertTrue(device.screen().contains("toast: 请输入手机号"));

        device.type("et_phone", "13800000001");
        device.tap("获取验证码");
        // A second later the code button is disabled and counting down, so the next tap must not
        // send another SMS; the second find() proves that.
        device.settle(1000);
        assertFalse(device.find("btn_forgot_code").isEnabled());
        assertTrue(device.screen().contains("重新发送（"));
        device.tap("btn_forgot_code");
        // The pattern takes the six digits after "code" in the log line for this phone, and find()
        // takes the first such line.
        Matcher sms = Pattern.compile("SMS to 13800000001 .*code (\\d{6})").matcher(backend.log());
        assertTrue(sms.find());
        String code = sms.group(1);
        assertFalse(sms.find()); // the counting button sent nothing more

        device.tap("确认");
        assertTrue(device.screen().contains("toast: 请输入验证码"));
        // A wrong code "0" is sent with a valid password, so the refusal shown is the code check
        // and not a password rule.
        device.type("et_forgot_code", "0");
        device.type("password", "abcdef");
        device.tap("确认");
        device.settle(1000);
        assertTrue(device.screen().contains("toast: 验证码错误"));

        device.type("et_forgot_code", code);
        device.tap("确认");
        device.settle(1000);
        // A successful reset goes back to the login screen; it does not log the user in.
        assertEquals(LoginActivity.class, device.top().getClass());
        device.logIn("customer", "123456");
        assertTrue(device.screen().contains("toast: 用户名或密码错误"));
        device.logIn("customer", "abcdef");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        Device device = Device.loggedIn("customer");
        device.tap("导航");
        device.tap("修改密码");
        assertEquals(ChangePasswordActivity.class, device.top().getClass());
        // The new and confirm fields differ, so the form refuses before the old password is
        // checked; the wrong old password "654321" is refused only after settling.
        device.type("oldPwd", "654321");
        device.type("newPwd", "abcdef");
        device.type("confirmPwd", "abcdeg");
        device.tap("确认");
        assertTrue(device.screen().contains("toast: 两次密码输入不一致"));

        device.type("confirmPwd", "abcdef");
        device.tap("确认");
        device.settle(1000);
        assertTrue(device.screen().contains("toast: 原密码错误"));

        device.type("oldPwd", "123456");
        device.tap("确认");
        device.settle(1000);
        assertEquals(MainActivity.class, device.top().getClass());

        UserSessionManager.getInstance().logout(device.top()); // as 设置's 退出登录 does
        device.settle(1000);
        device.logIn("customer", "123456");
        assertTrue(device.screen().contains("toast: 用户名或密码错误"));
        device.logIn("customer", "abcdef");
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
