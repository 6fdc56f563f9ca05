/*
 * Holds an icon image, a button-style text and a message text from a layout as final public
 * fields; a subclass constructor supplies the views and passes the rest to ViewDataBinding.
 */
package com.belvalin.android.library.basic.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconMessageBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView tvBtn;

  public final TextView tvMessage;

  protected IconMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvBtn, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvMessage = tvMessage;
  }
}
