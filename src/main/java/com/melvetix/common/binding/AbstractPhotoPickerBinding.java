/*
 * Stores the three text options of a photo picker, album, photograph and cancel, as public final
 * fields. A subclass constructor supplies them once, and callers then attach click handling to
 * them directly.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractPhotoPickerBinding extends ViewDataBinding {

    public final TextView tvAlbum;
    public final TextView tvCancel;
    public final TextView tvPhotograph;

    protected AbstractPhotoPickerBinding(Object bindingComponent, View root_, int localFieldCount,
                                         TextView tvAlbum, TextView tvCancel, TextView tvPhotograph) {
        super(bindingComponent, root_, localFieldCount);
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
        this.tvPhotograph = tvPhotograph;

    }
}
