/*
 * Configures one WebView in onCreate and routes each navigation through shouldOverrideUrlLoading.
 * APP_SCHEME URLs end the screen with an event, http and https URLs load in place, and any other
 * scheme goes to the system as an ACTION_VIEW intent. The chrome client copies page titles into
 * the toolbar and answers permission requests. Back steps through the page history before leaving.
 */
package com.melvetix.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.melvetix.common.AppConfig;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.R;
import com.melvetix.common.binding.AbstractWebViewBinding;
import com.melvetix.common.entity.event.SignStatusEvent;

/**
 * Shows the page in the "url" extra. When the page returns to APP_SCHEME, signing (or the face
 * check) has ended: a SignStatusEvent is posted and the screen closes.
 */
public class H5Activity extends BaseActivity {

    AbstractWebViewBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_h5;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AbstractWebViewBinding) getBindView();
        WebView webView = binding.webView;
        // Scripts and DOM storage are switched on for the pages loaded here.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Tested first, so the return URL never loads in the WebView; returning true tells
                // the WebView the URL was handled.
                if (url.startsWith(AppConfig.APP_SCHEME)) {
                    EventBusManager.getInstance().post(new SignStatusEvent());
                    finish();
                    return true;
                }
                // Returning false lets the WebView load http and https pages itself.
                if (url.startsWith("http")) return false;
                // Other schemes (alipays://, weixin://) belong to apps that finish the check.
                try {
                    // If no app can open the scheme, the exception is dropped and the current page
                    // stays.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setToolBarTitle(title);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // The face check pages use the camera.
                request.grant(request.getResources());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; only from the first page does it close the screen,
        // and that path posts no SignStatusEvent.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
