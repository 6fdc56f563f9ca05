/*
 * Holds a dialog's title text and its cancel and confirm buttons as final public fields, filled
 * once by a subclass constructor such as ConfirmDialogBinding from the views it finds in its root.
 */
package com.belvalin.android.library.basic.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnSure;

  public final TextView tvTitle;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvTitle = tvTitle;
  }
}
