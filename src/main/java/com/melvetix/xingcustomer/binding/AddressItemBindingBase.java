/*
 * Base binding type that exposes the address item's three text views as public final fields, each
 * set once in the constructor from views the subclass has already looked up.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AddressItemBindingBase extends ViewDataBinding {

    public final TextView addressView;
    public final TextView nameView;
    public final TextView phoneView;

    protected AddressItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView addressView, TextView nameView, TextView phoneView) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
        this.nameView = nameView;
        this.phoneView = phoneView;
    }
}
