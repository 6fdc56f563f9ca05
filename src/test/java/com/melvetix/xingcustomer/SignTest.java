/*
 * Tests the sign lists reached from Main's drawer. As the project user, the first test filters the
 * pending list, signs O002 on the H5 page, and then finds it in the signed list. As the customer,
 * the second test opens O003's two-page PDF and checks that the closed page stops listening for
 * finished downloads. It then opens O014, whose download fails.
 */
package com.melvetix.xingcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;

import com.github.barteksc.pdfviewer.PDFView;
import com.melvetix.common.ui.H5Activity;
import com.melvetix.common.ui.PdfWebviewActivity;
import com.melvetix.xingcustomer.ui.MainActivity;
import com.melvetix.xingcustomer.ui.UserToBeSignActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 12 against the backend replacement: the sign lists from the drawer, the project filter,
 * signing on the H5 page, and a signed document's PDF, downloaded or failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SignTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * Logs the seeded user straight in and checks that Main is on top.
     */
    private static Device logIn(String user) {
        Device device = Device.loggedIn(user);
        assertEquals(MainActivity.class, device.top().getClass());
        return device;
    }

    @Test
    public void filterByProjectAndSignOnThePage() {
        Device device = logIn("project");
        device.tap("导航");
        device.tap("待签署单据");
        assertEquals(UserToBeSignActivity.class, device.top().getClass());
        // O002 and O009 are both listed before filtering; choosing 一号楼项目 drops O009, so O009
        // belongs to another project.
        assertTrue(device.screen().contains("O002") && device.screen().contains("O009"));
        device.tap("项目");
        device.tap("一号楼项目");
        assertFalse(device.screen().contains("O009"));

        device.tap("O002");
        assertEquals(H5Activity.class, device.top().getClass());
        assertTrue(device.screen().contains("单据 O002 待签署"));
        // The page's sign link marks the flow signed and sends the WebView back to the app.
        device.tap("签署");
        assertEquals(UserToBeSignActivity.class, device.top().getClass());
        // After signing, the list, still filtered, comes back empty.
        assertTrue(device.screen().contains("没有待签署单据信息"));

        device.back();
        device.tap("导航");
        device.tap("已签署单据");
        // The signed document now shows in the signed list.
        assertTrue(device.screen().contains("O002"));
    }

    @Test
    public void signedDocumentOpensItsPdfOrTellsTheDownloadFailed() {
        Device device = logIn("customer");
        device.tap("导航");
        device.tap("已签署单据");
        device.tap("O003");
        assertEquals(PdfWebviewActivity.class, device.top().getClass());
        device.settle(1000);
        // After a second of loading, the downloaded PDF opens with two pages.
        assertEquals(2, ((PDFView) device.find("pdfView")).getPageCount());

        // The closed page no longer listens for downloads.
        device.back();
        // No receiver still registered with the application filters on ACTION_DOWNLOAD_COMPLETE.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
        // SF005's document is not held by the server: its download fails.
        device.tap("O014");
        device.settle(1000);
        // The failed download is reported with a toast.
        assertTrue(device.screen().contains("toast: 文件加载失败"));
    }
}
