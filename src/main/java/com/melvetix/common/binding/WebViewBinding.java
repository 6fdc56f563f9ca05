/*
 * Binds a layout whose root LinearLayout holds one WebView. mapBindings fills a two slot array
 * from the root and the webview id, and the private constructor casts them and passes the WebView
 * up. A lock-guarded long tracks pending rebinds between invalidateAll and executeBindings.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebViewBinding extends AbstractWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetix.common.R.id.webview, 1);
    }

    private long mDirtyFlags = -1;

    public WebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast succeeds for a WebView or any subclass of it; any other view at slot 1 throws
        // ClassCastException, and a missing view leaves the webView field null.
        super(bindingComponent, root, 0, (WebView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Can be called again after executeBindings() to mark the binding pending. The lock covers only the write,
     * not the call to requestRebind().
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
