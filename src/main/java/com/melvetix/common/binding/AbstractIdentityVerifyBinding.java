/*
 * Gives typed access to an identity check screen: a title, a back image, a radio group holding
 * face and phone options, and a next button. A subclass finds these views and hands them to the
 * constructor, which stores them in public final fields.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class AbstractIdentityVerifyBinding extends ViewDataBinding {

    public final TextView btnNext;
    public final ImageView imageBack;
    public final RadioGroup radioGroup;
    public final RadioButton rbFace;
    public final RadioButton rbPhone;
    public final TextView tvTitle;

    /**
     * Each argument is stored as given, so a null passed for a view stays null in its public field
     * for the life of the binding.
     */
    protected AbstractIdentityVerifyBinding(Object bindingComponent, View root_, int localFieldCount,
                                            TextView btnNext, ImageView imageBack,
                                            RadioGroup radioGroup, RadioButton rbFace,
                                            RadioButton rbPhone, TextView tvTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.btnNext = btnNext;
        this.imageBack = imageBack;
        this.radioGroup = radioGroup;
        this.rbFace = rbFace;
        this.rbPhone = rbPhone;
        this.tvTitle = tvTitle;

    }
}
