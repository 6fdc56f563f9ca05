/*
 * Exposes one status TextView of a layout as a public final field, set once by a subclass through
 * the constructor; everything else is left to ViewDataBinding.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractStatusBinding extends ViewDataBinding {

    public final TextView tvStatus;

    protected AbstractStatusBinding(Object bindingComponent, View root_, int localFieldCount,
                                    TextView tvStatus) {
        super(bindingComponent, root_, localFieldCount);
        this.tvStatus = tvStatus;

    }
}
