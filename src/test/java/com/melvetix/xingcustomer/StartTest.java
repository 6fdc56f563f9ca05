/*
 * Runs the splash on a new Device with no Backend rule, and the storage permission must be
 * answered before the agreement dialog shows. Accepting the agreement is remembered across a
 * restart. Refusing it closes the app and it is asked again at the next launch. Denying the
 * permission closes the splash before the dialog.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melvetix.common.ProtocolHintActivity;
import com.melvetix.xingcustomer.ui.authorize.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the splash asks for storage, shows the agreement until it is accepted, then opens login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingOpensLoginAndIsRemembered() {
        Device device = new Device();
        device.launch();
        device.answerPermission(true);
        // Each linked title in the dialog opens its page in ProtocolHintActivity.
        assertTrue(device.screen().contains("云帆客户端用户协议和隐私政策"));
        device.tap("《云帆客户端用户协议》");
        device.back();
        device.tap("《云帆隐私政策》");
        assertEquals(ProtocolHintActivity.class, device.top().getClass());
        assertTrue(device.screen().contains("我们不会向第三方出售您的个人信息"));
        assertNull(device.dialog()); // the splash's agreement lies under the page
        device.back();
        device.tap("同意");
        assertEquals(LoginActivity.class, device.top().getClass());

        // After a restart the dialog does not show again, and login opens directly.
        device.restart();
        assertNull(device.dialog());
        assertEquals(LoginActivity.class, device.top().getClass());
    }

    @Test
    public void disagreeingClosesAndAsksAgainNextTime() {
        Device device = new Device();
        device.launch();
        device.answerPermission(true);
        device.tap("不同意");
        // Refusing leaves no activity; the next launch shows the dialog again, so nothing was
        // stored.
        assertNull(device.top());
        device.launch();
        assertTrue(device.screen().contains("云帆客户端用户协议和隐私政策"));
    }

    @Test
    public void deniedPermissionClosesTheSplash() {
        Device device = new Device();
        device.launch();
        device.answerPermission(false);
        // Denying the permission closes the splash before the agreement appears.
        assertNull(device.top());
    }
}
