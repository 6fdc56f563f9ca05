package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.authorize.ChangePasswordActivity;
import com.melvetix.xingcustomer.ui.authorize.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/**
 * Job 3 against the backend replacement: the forgotten password is reset with the SMS code the
 * replacement logs, and the password is changed from Main; each time only the new one logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private BackendServer backend;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void startBackend() {
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                out.write(b);
            }
        }, true));
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.setOut(out);
    }

    private Device loginScreen() {
        Device device = new Device();
        device.launch();
        device.answerPermission(true);
        device.tap("同意");
        return device;
    }

    private void logIn(Device device, String password) {
        device.type("username", "customer");
        device.type("password", password);
        device.tap("登录");
        device.settle(2000);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Device device = loginScreen();
        device.tap("忘记密码");
        device.tap("获取验证码");
        assertTrue(device.screen().contains("toast: 请输入手机号"));

        device.type("et_phone", "13800000001");
        device.tap("获取验证码");
        device.settle(1000);
        assertFalse(device.find("btn_forgot_code").isEnabled());
        assertTrue(device.screen().contains("重新发送（"));
        device.tap("btn_forgot_code");
        Matcher sms = Pattern.compile("SMS to 13800000001 .*code (\\d{6})").matcher(log.toString());
        assertTrue(sms.find());
        String code = sms.group(1);
        assertFalse(sms.find()); // the counting button sent nothing more

        device.tap("确认");
        assertTrue(device.screen().contains("toast: 请输入验证码"));
        device.type("et_forgot_code", "0");
        device.type("password", "abcdef");
        device.tap("确认");
        device.settle(1000);
        assertTrue(device.screen().contains("toast: 验证码错误"));

        device.type("et_forgot_code", code);
        device.tap("确认");
        device.settle(1000);
        assertEquals(LoginActivity.class, device.top().getClass());
        logIn(device, "123456");
        assertTrue(device.screen().contains("toast: 用户名或密码错误"));
        logIn(device, "abcdef");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        Device device = loginScreen();
        logIn(device, "123456");
        device.tap("导航");
        device.tap("修改密码");
        assertEquals(ChangePasswordActivity.class, device.top().getClass());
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
        logIn(device, "123456");
        assertTrue(device.screen().contains("toast: 用户名或密码错误"));
        logIn(device, "abcdef");
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
