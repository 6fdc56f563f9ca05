/*
 * Holds the views of a swipeable item as public final fields: an ImageView, the SwipeLayout and
 * TextViews for content, delete and title. The constructor stores each reference as passed after
 * the ViewDataBinding constructor runs, and the class adds no binding logic.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeItemBaseBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final SwipeLayout swipeLayout;
    public final TextView tvContent;
    public final TextView tvDelete;
    public final TextView tvTitle;

    protected SwipeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
        , SwipeLayout swipeLayout
        , TextView tvContent
        , TextView tvDelete
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.swipeLayout = swipeLayout;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }

}
