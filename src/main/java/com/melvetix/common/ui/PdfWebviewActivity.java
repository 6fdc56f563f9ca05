/*
 * Shows a PDF document that arrives as the parcelable extra "signFiles". If a file with its
 * fileName already exists in the public Downloads directory, it opens at once in the bound
 * PDFView. Otherwise DownloadManager fetches fileUrl into that same directory, and a broadcast
 * receiver registered at enqueue time checks the saved download id and opens the same path on
 * success. A non-null downloadManager marks that the receiver was registered, so onDestroy
 * unregisters it only then. The activity is its own page-change, load and page-error listener, and
 * only page errors produce a visible toast.
 */
package com.melvetix.common.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.LogUtil;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.LayoutIds;
import com.melvetix.common.binding.AbstractPdfViewBinding;
import com.melvetix.common.entity.original.SignFilesResults;

import java.io.File;

public class PdfWebviewActivity extends BasicActivity
        implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    AbstractPdfViewBinding binding;
    /**
     * Supplies fileName (the name under Downloads) and fileUrl (the download source); it is read
     * in onCreate and again in checkDownloadStatus to rebuild the same path.
     */
    private SignFilesResults signFiles;//单据数据


    @Override
    public int getContentLayout() {
        return LayoutIds.activity_x5_webview;
    }


    /**
     * 判断 文件是否存在
     */
    public boolean fileExists(String url) {
        // Any exception while building or checking the File gives false, as does a missing file;
        // only an existing file gives true.
        try {
            File f = new File(url);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("查看单据");
        binding = (AbstractPdfViewBinding) getBindView();
        if (getIntent() != null) {
            signFiles = getIntent().getParcelableExtra("signFiles");
            // The path is downloadDir plus the file name, for example ".../Download/" + "a.pdf";
            // an existing file skips the network entirely.
            if (fileExists(downloadDir + signFiles.fileName)) {
                openPdf(downloadDir + signFiles.fileName);
            } else {
                startDownload(signFiles.fileUrl, signFiles.fileName);
            }
        }
    }


    /**
     * Ends with a separator so a file name can be appended directly, and it points at the same
     * folder startDownload gives DownloadManager, so the success branch finds the downloaded file;
     * as a field initializer it is set before onCreate runs.
     */
    private String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;

    private void openPdf(String path) {
        // Opens at page 0 with annotations rendered, 10 units between pages and a scroll handle,
        // with this activity receiving page, load and error callbacks.
        PDFView.Configurator configurator = binding.pdfView.fromFile(new File(path));
        configurator.defaultPage(0);
        configurator.onPageChange(PdfWebviewActivity.this);
        configurator.enableAnnotationRendering(true);
        configurator.onLoad(PdfWebviewActivity.this);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.spacing(10);
        configurator.onPageError(PdfWebviewActivity.this);

        // Rendering starts only here, after every option above has been set.
        configurator.load();
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // The page number and throwable are not used; each failing page shows the same toast.
        SystemManager.getInstance().showToast(this, "加载失败");
    }

    /**
     * This and loadComplete are empty and exist only to satisfy the implemented interfaces.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Assigned only in startDownload, and so also the flag onDestroy uses to decide whether the
     * receiver is registered.
     */
    private DownloadManager downloadManager;
    /**
     * Id of the enqueued request; checkDownloadStatus filters by it, so completion broadcasts for
     * other downloads find no matching row.
     */
    private long downloadId;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered only once a download has started.
        if (downloadManager != null) {
            unregisterReceiver(downloadReceiver);
        }
    }

    private void startDownload(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // 获取DownloadManager
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // The id is stored before the receiver is registered, so any broadcast handled afterwards
        // queries this download.
        downloadId = downloadManager.enqueue(request);//开始下载
        //注册广播接收者，监听下载状态
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus();//检查下载状态
        }
    };

    //检查下载状态
    private void checkDownloadStatus() {

        DownloadManager.Query query = new DownloadManager.Query();

        // Only this screen's download is examined.
        query.setFilterById(downloadId);
        // With no matching row, moveToFirst is false and nothing is shown.
        Cursor c = downloadManager.query(query);

        if (c.moveToFirst()) {

            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));

            switch (status) {

                // Paused, pending and running fall through to the same branch, which only logs.
                case DownloadManager.STATUS_PAUSED:

                case DownloadManager.STATUS_PENDING:

                case DownloadManager.STATUS_RUNNING:

                    //正在下载，只记录日志

                    LogUtil.error("下载中");

                    break;

                case DownloadManager.STATUS_SUCCESSFUL:

                    //完成, 下载完成后，ACTION_DOWNLOAD_COMPLETE：下载完毕广播

                    LogUtil.error("下载完成");
                    // Opens the path onCreate checked, which matches the destination set in
                    // startDownload.
                    openPdf(downloadDir + signFiles.fileName);
                    break;

                case DownloadManager.STATUS_FAILED:

                    SystemManager.getInstance().showToast(this, "文件加载失败");
                    break;
            }

        }
        // Reached on every branch, so the cursor is closed whatever the status.
        c.close();
    }
}
