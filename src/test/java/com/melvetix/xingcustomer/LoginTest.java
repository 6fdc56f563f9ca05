/*
 * Drives one login flow through a Device against the Backend rule: an empty password, a wrong one,
 * the right one, an app restart and then a server restart. Each step is judged by the top
 * activity, a toast on the screen or the session UserSessionManager holds.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.authorize.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2 against the backend replacement: empty fields and a wrong password are refused, a right
 * one stores the session and opens Main, the next start goes straight to Main, and an expired
 * session brings the login screen back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own Backend.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void logInStoresTheSessionAndOpensMain() {
        Device device = Device.atLogin();
        device.type("username", "customer");
        device.tap("登录");
        // Checked with no settle, unlike the wrong password below, which is only checked after a
        // wait.
        assertTrue(device.screen().contains("toast: 请输入密码"));

        device.type("password", "654321");
        device.tap("登录");
        device.settle(2000);
        assertEquals(LoginActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("toast: 用户名或密码错误"));

        device.type("password", "123456");
        device.tap("登录");
        device.settle(2000);
        assertEquals(MainActivity.class, device.top().getClass());
        // Reads the session from UserSessionManager itself, so the test checks what was stored,
        // not only what the screen shows.
        assertEquals("10001", UserSessionManager.getInstance().getLoginInfo().realmGet$userId());

        device.restart();
        assertEquals(MainActivity.class, device.top().getClass());

        // A new server knows no session: its code 10004 brings the login screen back.
        backend.restart();
        device.tap("消息");
        device.settle(2000);
        assertEquals(LoginActivity.class, device.top().getClass());
    }
}
