/*
 * Holds the four views of a confirm dialog as public final fields: the title text, the content
 * text, and the cancel and confirm buttons. A subclass fills them once through the protected
 * constructor, so callers read them directly instead of looking views up. The root view and field
 * count go unchanged to ViewDataBinding.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {

    public final TextView btnCancel;
    public final TextView btnSure;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected AbstractConfirmDialogBinding(Object bindingComponent, View root_, int localFieldCount,
                                           TextView btnCancel, TextView btnSure, TextView tvContent,
                                           TextView tvTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;

    }
}
