package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

/**
 * Wraps one ImageView, fixed at construction.
 */
public abstract class ImageItemBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    protected ImageItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
