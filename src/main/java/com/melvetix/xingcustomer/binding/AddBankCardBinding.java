/*
 * Holds final references to the thirteen views of a form layout, so screen code can reach them as
 * fields instead of looking them up by id. The constructor is the only place they are set. A
 * subclass finds each view in the inflated layout and passes it in, and because every field is
 * final the set cannot change for the life of the binding.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AddBankCardBinding extends ViewDataBinding {
  public final TextView btnNext;

  public final AutoCompleteTextView etBankBranch;

  public final AutoCompleteTextView etBankName;

  public final EditText etCardNum;

  public final LinearLayout header;

  public final ImageView imagePhoto;

  public final LinearLayout llBankBranch;

  public final LinearLayout llBankName;

  public final LinearLayout llCardNum;

  public final LinearLayout llCity;

  public final EditText tvCity;

  public final EditText tvProvince;

  public final View divider;

  /**
   * Arguments are stored exactly as passed. Several share a type, such as tvCity and tvProvince,
   * so swapping a pair in a call compiles but points each field at the other view.
   */
  protected AddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, AutoCompleteTextView etBankBranch, AutoCompleteTextView etBankName,
      EditText etCardNum, LinearLayout header, ImageView imagePhoto, LinearLayout llBankBranch,
      LinearLayout llBankName, LinearLayout llCardNum, LinearLayout llCity, EditText tvCity,
      EditText tvProvince, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etBankBranch = etBankBranch;
    this.etBankName = etBankName;
    this.etCardNum = etCardNum;
    this.header = header;
    this.imagePhoto = imagePhoto;
    this.llBankBranch = llBankBranch;
    this.llBankName = llBankName;
    this.llCardNum = llCardNum;
    this.llCity = llCity;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.divider = divider;
  }
}
