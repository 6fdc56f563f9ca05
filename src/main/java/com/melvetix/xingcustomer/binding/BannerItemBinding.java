/*
 * Holds final references to the four child views of a banner item layout (an ImageView, a name
 * TextView, a LinearLayout and a BLViewPager), so callers reach them without looking them up.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.android.library.uikit.viewpager.BLViewPager;

public abstract class BannerItemBinding extends ViewDataBinding {
    public final ImageView img;

    public final TextView tvName;

    public final LinearLayout viewGroup;

    public final BLViewPager viewPage;

    /**
     * The views come from a subclass constructor, and none is checked for null here.
     */
    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img, TextView tvName, LinearLayout viewGroup, BLViewPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
        this.viewGroup = viewGroup;
        this.viewPage = viewPage;
    }

}
