/*
 * Exposes the two TextViews of a fee item layout, a serial number and a fee, as final fields that
 * the subclass constructor sets once.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class FeeItemBinding extends ViewDataBinding {
    public final TextView tvFee;

    public final TextView tvSerialNo;

    protected FeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFee, TextView tvSerialNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFee = tvFee;
        this.tvSerialNo = tvSerialNo;
    }

}
