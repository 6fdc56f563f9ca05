/*
 * Holds the seven views of the home secondary item as final public fields, set once in the
 * constructor from arguments that a concrete binding casts out of its mapped array. The binding
 * component, root and local field count pass to ViewDataBinding untouched. There is no other state
 * or behavior here.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for the home list's secondary item layout (an order with its detail list), exposing its
 * views as final public fields typed to the classes subclasses cast to.
 */
public abstract class ItemHomeSecondaryBindingBase extends ViewDataBinding {


    // views
    public final android.widget.LinearLayout layout;
    public final com.belvalin.android.library.uikit.recyclerview.BLRecyclerView recycler;
    public final android.widget.TextView tvOddNumber;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvUpdateDate;
    /**
     * Typed only as View, so code that uses it can rely on no narrower class.
     */
    public final android.view.View view;


    /**
     * Subclasses must pass views in this exact order; the last parameter is a plain View, so a
     * wrong argument there would pass its cast without error.
     */
    protected ItemHomeSecondaryBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout Layout
            , com.belvalin.android.library.uikit.recyclerview.BLRecyclerView Recycler
            , android.widget.TextView TvOddNumber
            , android.widget.TextView TvStatus
            , android.widget.TextView TvType
            , android.widget.TextView TvUpdateDate
            , android.view.View View
    ) {
        // localFieldCount counts the observable fields a subclass tracks; the subclass shown
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.layout = Layout;
        this.recycler = Recycler;
        this.tvOddNumber = TvOddNumber;
        this.tvStatus = TvStatus;
        this.tvType = TvType;
        this.tvUpdateDate = TvUpdateDate;
        this.view = View;
    }

}
