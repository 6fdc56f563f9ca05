/*
 * Tests the settings screen and the project info screen for the seeded customer, who always logs
 * in from the login screen. choosePicture picks a file through the album and crop steps, after
 * which the test reads the head URL from UserSessionManager's login info. Those checks rely on
 * Backend issuing upload tokens and keeping the uploaded URL across logins; restart() makes it
 * forget both.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.melvetix.common.ProtocolHintActivity;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.authorize.LoginActivity;
import com.melvetix.xingcustomer.ui.authorize.ProjectInfoActivity;
import com.melvetix.xingcustomer.ui.authorize.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 7 against the backend replacement: the settings screen's avatar upload, agreement pages and
 * logout, and the project info screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public final Backend backend = new Backend();

    /** Logs in as the seeded customer on the login screen. */
    private static void logIn(Device device) {
        device.logIn("customer", "123456");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    /**
     * Starts at login, so logIn's check that Main is on top also runs, then opens the given drawer
     * item.
     */
    private static Device openFromDrawer(String item) {
        Device device = Device.atLogin();
        logIn(device);
        device.tap("导航");
        device.tap(item);
        return device;
    }

    /** Chooses a picture in the album for the avatar; the crop keeps it whole. */
    private static void choosePicture(Device device, File picture) {
        // The album step takes the path typed into "edit", and the 3-second settle lets the crop,
        // upload and image load finish.
        device.tap("头像");
        device.tap("从相册选择");
        device.type("edit", picture.getAbsolutePath());
        device.tap("完成");
        device.settle(3000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to tell the picture from the placeholder
    public void choosingAPictureMakesItTheAvatarHereAndOnTheServer() throws Exception {
        Device device = openFromDrawer("设置");
        assertEquals(SettingActivity.class, device.top().getClass());
        // A 64×64 solid red PNG, so the middle pixel of the shown avatar tells it from the
        // placeholder.
        File red = File.createTempFile("red", ".png");
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(red)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        choosePicture(device, red);
        String url = UserSessionManager.getInstance().getLoginInfo().realmGet$headUrl();
        // The URL must be the download host followed by 40 hex digits; on failure the message
        // prints the actual URL.
        assertTrue(url, url.matches("http://cdn\\.example/[0-9a-f]{40}"));
        // The avatar is the picture, fetched from the upload service's download host.
        Bitmap avatar = ((BitmapDrawable) ((ImageView) device.find("image")).getDrawable()).getBitmap();
        // The middle pixel must be strongly red, with red above 200 and green below 60, which
        // leaves room for scaling and compression.
        int middle = avatar.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 200 && Color.green(middle) < 60);

        // The replacement keeps it: the next log in brings it back.
        device.tap("退出登录");
        device.settle(1000);
        logIn(device);
        assertEquals(url, UserSessionManager.getInstance().getLoginInfo().realmGet$headUrl());

        // A crop that ends after the settings screen was made again (the phone needed the memory
        // while the crop app ran) is still uploaded.
        device.tap("导航");
        device.tap("设置");
        File blue = File.createTempFile("blue", ".png");
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(blue)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((SettingActivity) device.top()).cropImage(blue.getAbsolutePath());
        device.recreate();
        device.settle(3000);
        // The check only needs the new URL to differ from the red picture's.
        assertNotEquals(url, UserSessionManager.getInstance().getLoginInfo().realmGet$headUrl());
    }

    @Test
    public void anUploadTokenTheServerDidNotIssueIsRefused() {
        Device device = openFromDrawer("设置");
        String before = UserSessionManager.getInstance().getLoginInfo().realmGet$headUrl();
        // A new server knows neither the session nor the token the screen got.
        backend.restart();
        // Any real picture will do, so the app's own placeholder drawable is used.
        choosePicture(device, new File("src/main/res/drawable-xhdpi/ic_avatar.png"));
        assertTrue(device.screen().contains("toast: 图片上传失败,请重新上传"));
        // The failed upload shows a toast and leaves the head URL as it was.
        assertEquals(before, UserSessionManager.getInstance().getLoginInfo().realmGet$headUrl());
    }

    @Test
    public void agreementAndPrivacyPagesOpen() {
        Device device = openFromDrawer("设置");
        device.tap("用户协议");
        assertEquals(ProtocolHintActivity.class, device.top().getClass());
        // Each agreement page opens in ProtocolHintActivity, and back returns to settings before
        // the next one is opened.
        assertTrue(device.screen().contains("本协议是您与云帆客户端之间关于使用本软件服务所订立的协议"));
        device.back();
        device.tap("隐私政策");
        assertTrue(device.screen().contains("我们不会向第三方出售您的个人信息"));
    }

    @Test
    public void logoutClosesTheScreensAndANewStartAsksForLogin() {
        Device device = openFromDrawer("设置");
        device.tap("退出登录");
        device.settle(1000);
        assertEquals(LoginActivity.class, device.top().getClass());
        // Logout clears the session and leaves only the login screen, so back closes the app with
        // nothing on top.
        assertNull(UserSessionManager.getInstance().getLoginInfo());
        device.back();
        assertNull(device.top());

        device.restart();
        // After a restart the agreement is accepted again and, with no session kept, login opens
        // instead of Main.
        device.tap("同意");
        assertEquals(LoginActivity.class, device.top().getClass());
    }

    @Test
    public void projectInfoShowsTheProjectsAndTheirContacts() throws Exception {
        Device device = openFromDrawer("客户信息");
        assertEquals(ProjectInfoActivity.class, device.top().getClass());
        // The first project page shows the contact name, the project, the phone and the address,
        // in that order.
        assertTrue(device.screen().contains("张三\n  一号楼项目\n  13800000011\n  上海市浦东新区示例路1号"));
        device.swipe("viewPage");
        device.screenshot(); // a drawn frame ends the pager's scroll
        // Only the swipe brings the second project's page into the screen text.
        assertTrue(device.screen().contains("二号楼项目\n  13800000012"));
    }
}
