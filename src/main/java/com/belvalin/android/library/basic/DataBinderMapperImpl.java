/*
 * Maps a layout id and the root view's tag to the generated binding class for the two layouts
 * here. Any other id or tag gives null, and any other tag gives 0 from getLayoutId.
 */
package com.belvalin.android.library.basic;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.belvalin.android.library.basic.binding.ConfirmDialogBinding;
import com.belvalin.android.library.basic.binding.PageEmptyBinding;

/**
 * Maps this library's two binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Both the id and the root tag must match, so a view inflated from this layout without the
    // expected tag gets no binding.
    if (layoutId == R.layout.dialog_confirm && "layout/dialog_confirm_0".equals(tag)) {
      return new ConfirmDialogBinding(component, view);
    }
    if (layoutId == R.layout.page_empty && "layout/page_empty_0".equals(tag)) {
      return new PageEmptyBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/dialog_confirm_0".equals(tag)) return R.layout.dialog_confirm;
    if ("layout/page_empty_0".equals(tag)) return R.layout.page_empty;
    return 0;
  }
}
