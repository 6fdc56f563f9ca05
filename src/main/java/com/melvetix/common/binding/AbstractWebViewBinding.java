/*
 * Keeps the WebView of a layout as a public final field, which a subclass passes in once while the
 * root view and field count go to ViewDataBinding.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

public abstract class AbstractWebViewBinding extends ViewDataBinding {

    public final WebView webView;

    protected AbstractWebViewBinding(Object bindingComponent, View root_, int localFieldCount,
                                     WebView webView) {
        super(bindingComponent, root_, localFieldCount);
        this.webView = webView;

    }
}
