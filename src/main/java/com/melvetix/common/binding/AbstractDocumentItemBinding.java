/*
 * Base binding for a document list item that keeps the item container, the document number and
 * date texts and the sign button as public final fields. A subclass supplies the views once
 * through the constructor, and the references never change afterwards.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractDocumentItemBinding extends ViewDataBinding {

    public final TextView btnToBeSign;
    public final LinearLayout layout;
    public final TextView tvDate;
    public final TextView tvDocumentNo;

    protected AbstractDocumentItemBinding(Object bindingComponent, View root_, int localFieldCount,
                                          TextView btnToBeSign, LinearLayout layout, TextView tvDate,
                                          TextView tvDocumentNo) {
        super(bindingComponent, root_, localFieldCount);
        this.btnToBeSign = btnToBeSign;
        this.layout = layout;
        this.tvDate = tvDate;
        this.tvDocumentNo = tvDocumentNo;

    }
}
