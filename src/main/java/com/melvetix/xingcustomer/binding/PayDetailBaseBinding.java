/*
 * Holds the views of a payment detail layout as public final fields: two LinearLayouts and four
 * TextViews for amount, time, total amount and type. The root layout itself is one of the public
 * fields, rootLayout, so a subclass supplies it from its root slot instead of keeping a private
 * copy.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PayDetailBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout llInfo;
    public final TextView tvPayAmount;
    public final TextView tvPayTime;
    public final TextView tvPayTotalAmt;
    public final TextView tvPayType;

    protected PayDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , LinearLayout llInfo
        , TextView tvPayAmount
        , TextView tvPayTime
        , TextView tvPayTotalAmt
        , TextView tvPayType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.llInfo = llInfo;
        this.tvPayAmount = tvPayAmount;
        this.tvPayTime = tvPayTime;
        this.tvPayTotalAmt = tvPayTotalAmt;
        this.tvPayType = tvPayType;
    }

}
