/*
 * Base binding type for the order item that keeps five views in public final fields: the image,
 * the outer container layout, and the date, order number and status text views. The subclass
 * passes them in this constructor's order.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OrderItemBindingBase extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout rootContainer;
    public final TextView dateView;
    public final TextView oddNumberView;
    public final TextView statusView;

    protected OrderItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, LinearLayout rootContainer, TextView dateView, TextView oddNumberView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootContainer = rootContainer;
        this.dateView = dateView;
        this.oddNumberView = oddNumberView;
        this.statusView = statusView;
    }
}
