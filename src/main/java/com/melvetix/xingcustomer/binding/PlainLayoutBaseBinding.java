/*
 * Bare ViewDataBinding subclass with no view fields; its constructor only forwards the component,
 * the root view and the local field count.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlainLayoutBaseBinding extends ViewDataBinding {
    protected PlainLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
