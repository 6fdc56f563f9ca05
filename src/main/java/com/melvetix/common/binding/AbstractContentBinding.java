/*
 * Exposes the one content TextView of a layout as a public final field that a subclass sets once,
 * passing the root and field count on to ViewDataBinding.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractContentBinding extends ViewDataBinding {

    public final TextView tvContent;

    protected AbstractContentBinding(Object bindingComponent, View root_, int localFieldCount,
                                     TextView tvContent) {
        super(bindingComponent, root_, localFieldCount);
        this.tvContent = tvContent;

    }
}
