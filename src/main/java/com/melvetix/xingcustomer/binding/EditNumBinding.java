/*
 * Holds final references to four views, an EditText, an ImageView, a LinearLayout and a TextView,
 * which a subclass finds in an inflated layout and passes once to the constructor.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class EditNumBinding extends ViewDataBinding {
  public final EditText etNum;

  public final ImageView image;

  public final LinearLayout rootLayout;

  public final TextView tvType;

  protected EditNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, ImageView image, LinearLayout rootLayout, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.image = image;
    this.rootLayout = rootLayout;
    this.tvType = tvType;
  }
}
