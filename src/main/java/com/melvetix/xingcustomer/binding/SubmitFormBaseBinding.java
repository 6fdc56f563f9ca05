/*
 * Abstract binding that keeps eight views of the damage info form as public final fields, assigned
 * once in the constructor. The concrete binding finds and casts them. The three LinearLayouts
 * share a type, as do the three TextViews, so a swapped argument within either group is not caught
 * at compile time.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;

/**
 * Views of the damage info form: the photo list, the remark, and the confirm and submit buttons.
 */
public abstract class SubmitFormBaseBinding extends ViewDataBinding {

    public final TextView btnConfirm;
    public final TextView btnSubmit;
    public final TextView remarkText;
    public final BLRecyclerView photoRecycler;
    public final ScrollView scrollView;
    public final LinearLayout bottomLayout;
    public final LinearLayout remarkLayout;
    public final LinearLayout photoLayout;

    /**
     * Types differ between groups, so passing a ScrollView where a LinearLayout is expected fails
     * to compile.
     */
    protected SubmitFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnConfirm, TextView btnSubmit, TextView remarkText,
            BLRecyclerView photoRecycler, ScrollView scrollView, LinearLayout bottomLayout,
            LinearLayout remarkLayout, LinearLayout photoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnSubmit = btnSubmit;
        this.remarkText = remarkText;
        this.photoRecycler = photoRecycler;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.remarkLayout = remarkLayout;
        this.photoLayout = photoLayout;
    }
}
