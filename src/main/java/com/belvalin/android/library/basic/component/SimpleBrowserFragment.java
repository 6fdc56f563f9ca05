/*
 * Shows one web page inside a fragment and keeps a progress image, a state overlay and the toolbar
 * title in step with it. The BrowserConfig parcelable under the "config" argument supplies the
 * URL. Once the view exists, the WebView gets the two inner clients and its settings, then loads
 * the page if the network is up or shows an error overlay with a retry if not. PageClient clears
 * that overlay whenever a page starts and raises it again on load errors other than 404, while
 * ChromeClient drives the progress image and the title.
 */
package com.belvalin.android.library.basic.component;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belvalin.android.library.basic.R;
import com.belvalin.android.library.basic.config.BrowserConfig;
import com.belvalin.android.library.basic.convert.LogUtil;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;

public class SimpleBrowserFragment extends BasicFragment {
  public static final String TAG = "SimpleBrowserFragment";
  /**
   * Its drawable must be a ClipDrawable, because setProgress casts it and changes its level.
   */
  private ImageView mProgress;
  private WebView mWebView;
  /**
   * Null when no arguments or no "config" entry were given; in that case nothing is loaded and the
   * retry click does nothing.
   */
  private BrowserConfig mConfig;

  @Override
  public int getContentLayout() {
    return R.layout.fragment_simple_browser;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mConfig = getArguments().getParcelable("config");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views and clients must exist before initWebSettings reads mWebView's settings.
    initComponent(view);
    initWebSettings();
    if (mConfig == null) {
      return;
    }
    if (SystemManager.getInstance().isNetworkAvailable(mActivity)) {
      openUrl(mConfig.url);
    } else {
      openError("请检查您的网络～");
    }
  }

  private void initComponent(View view) {
    mProgress = ViewUtils.findView(view, R.id.progress);
    mWebView = ViewUtils.findView(view, R.id.web_view);
    mWebView.setWebViewClient(new PageClient());
    mWebView.setWebChromeClient(new ChromeClient());
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebSettings() {
    WebSettings settings = mWebView.getSettings();
    mWebView.requestFocusFromTouch();
    settings.setJavaScriptEnabled(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    settings.supportMultipleWindows();
    // Cached resources are used even when expired, and the network is used only when nothing is
    // cached.
    settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    settings.setAllowFileAccess(true);
    settings.setNeedInitialFocus(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setLoadsImagesAutomatically(true);
    settings.setDefaultTextEncodingName("GBK");
  }

  public void openError(String error) {
    // The click listener retries the configured URL only while the network is available, so
    // clicking while offline leaves the error state in place.
    ViewUtils.showErrorState(getContentView(), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mConfig == null || !SystemManager.getInstance().isNetworkAvailable(mActivity)) {
          return;
        }
        openUrl(mConfig.url);
      }
    }, error);
  }

  private void openUrl(String url) {
    mWebView.loadUrl(url);
  }

  /**
   * Progress runs from 0 to 1 and maps onto the ClipDrawable level range of 0 to 10000. For
   * example, 0.45 gives level 4500 and a visible bar, while exactly 1 hides the image.
   */
  private void setProgress(float progress) {
    ClipDrawable drawable = (ClipDrawable) mProgress.getDrawable();
    drawable.setLevel((int) (10000 * progress));
    ViewUtils.setVisible(mProgress, progress != 1);
  }

  private class PageClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      LogUtil.debugWithTag(TAG, "onPageFinished");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Clears any error overlay left by openError, so a retry that starts loading brings the web
      // content back into view.
      ViewUtils.resetStateView(getContentView());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      LogUtil.debugWithTag(TAG, "onReceivedError");

      // 404 responses are left to the page itself. Any other error code replaces the content with
      // the error state and its description.
      if (errorCode != 404) {
        openError(String.valueOf(description));
      }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      LogUtil.debugWithTag(TAG, "onReceivedError");

      if (error.getErrorCode() != 404) {
        openError(String.valueOf(error.getDescription()));
      }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
        WebResourceResponse errorResponse) {
      super.onReceivedHttpError(view, request, errorResponse);
      LogUtil.debugWithTag(TAG, "onReceivedHttpError");

      // Follows the same 404 rule as the other error callbacks. String.valueOf turns a missing
      // reason phrase into the text "null" instead of throwing.
      if (errorResponse.getStatusCode() != 404) {
        openError(String.valueOf(errorResponse.getReasonPhrase()));
      }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Any certificate error cancels that load rather than proceeding with it.
      handler.cancel();
    }
  }

  private class ChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // WebView reports 0 to 100, which becomes 0.0 to 1.0 here.
      setProgress((float) newProgress / 100);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      // Each title the page reports replaces the hosting activity's toolbar title.
      mActivity.setToolBarTitle(title);
    }
  }
}
