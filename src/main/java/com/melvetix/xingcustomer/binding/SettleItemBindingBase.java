/*
 * Base binding type that keeps the settlement row's amount and type text views in public final
 * fields, each set once after ViewDataBinding receives the root and local field count.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class SettleItemBindingBase extends ViewDataBinding {

    public final TextView settleAmountView;
    public final TextView settleTypeView;

    protected SettleItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView settleAmountView, TextView settleTypeView) {
        super(bindingComponent, root, localFieldCount);
        this.settleAmountView = settleAmountView;
        this.settleTypeView = settleTypeView;
    }
}
