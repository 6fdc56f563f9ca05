/*
 * Turns a view inflated from one of thirteen layouts into its binding object. getDataBinder looks
 * up the resource id in layoutIds to get a local index from 1 to 13, checks that the root view's
 * tag is the matching string (such as layout/activity_h5_0) and builds that layout's binding. Ids
 * not in the table give null. getLayoutId goes the other way, from such a tag string to the
 * resource id, through the LayoutTagMap table. The two tables must list the same layouts with the
 * same tags, or a tag that getLayoutId finds could be rejected by getDataBinder.
 */
package com.melvetix.common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvetix.common.binding.EvaluationBinding;
import com.melvetix.common.binding.ContentBinding;
import com.melvetix.common.binding.DocumentItemBinding;
import com.melvetix.common.binding.IdentityVerifyBinding;
import com.melvetix.common.binding.MinePageBinding;
import com.melvetix.common.binding.PayMethodBinding;
import com.melvetix.common.binding.PdfViewBinding;
import com.melvetix.common.binding.PersonalCenterBinding;
import com.melvetix.common.binding.PhotoPickerBinding;
import com.melvetix.common.binding.RegisterFormBinding;
import com.melvetix.common.binding.ConfirmDialogBinding;
import com.melvetix.common.binding.StatusBinding;
import com.melvetix.common.binding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local indices are the switch keys. Each must be above zero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYAPPROVEFACETYPE = 1;

  private static final int LAYOUT_ACTIVITYAPPROVEMANAGER = 2;

  private static final int LAYOUT_ACTIVITYAPPROVEPHONE = 3;

  private static final int LAYOUT_ACTIVITYAPPROVESUCCESS = 4;

  private static final int LAYOUT_ACTIVITYH5 = 5;

  private static final int LAYOUT_ACTIVITYORDEREVALUATE = 6;

  private static final int LAYOUT_ACTIVITYPROTOCOHINT = 7;

  private static final int LAYOUT_ACTIVITYX5WEBVIEW = 8;

  private static final int LAYOUT_DIALOGAPPROVETYPE = 9;

  private static final int LAYOUT_DIALOGPOPPICTURE = 10;

  private static final int LAYOUT_DIALOGTITLECONFIRM = 11;

  private static final int LAYOUT_ITEMTOBESIGN = 12;

  private static final int LAYOUT_POPDRAWERLAYOUT = 13;

  /**
   * Keyed by R.layout resource id, with one of the local indices above as the value. Its initial
   * size of 13 matches the entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Each layout is put once. Putting the same resource id again would replace the earlier index
    // rather than add a second one.
    layoutIds.put(R.layout.activity_approve_face_type, LAYOUT_ACTIVITYAPPROVEFACETYPE);
    layoutIds.put(R.layout.activity_approve_manager, LAYOUT_ACTIVITYAPPROVEMANAGER);
    layoutIds.put(R.layout.activity_approve_phone, LAYOUT_ACTIVITYAPPROVEPHONE);
    layoutIds.put(R.layout.activity_approve_success, LAYOUT_ACTIVITYAPPROVESUCCESS);
    layoutIds.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    layoutIds.put(R.layout.activity_order_evaluate, LAYOUT_ACTIVITYORDEREVALUATE);
    layoutIds.put(R.layout.activity_protoco_hint, LAYOUT_ACTIVITYPROTOCOHINT);
    layoutIds.put(R.layout.activity_x5_webview, LAYOUT_ACTIVITYX5WEBVIEW);
    layoutIds.put(R.layout.dialog_approve_type, LAYOUT_DIALOGAPPROVETYPE);
    layoutIds.put(R.layout.dialog_pop_picture, LAYOUT_DIALOGPOPPICTURE);
    layoutIds.put(R.layout.dialog_title_confirm, LAYOUT_DIALOGTITLECONFIRM);
    layoutIds.put(R.layout.item_to_be_sign, LAYOUT_ITEMTOBESIGN);
    layoutIds.put(R.layout.pop_drawerlayout, LAYOUT_POPDRAWERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the libraries this module depends on, returned in this order. The
    // list is built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvalin.android.library.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id that was never put in layoutIds yields 0, so the block is skipped and
    // the method ends at return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout, so it fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPROVEFACETYPE: {
          // The tag is compared as a String with equals, so a tag of another type, or one with a
          // different suffix such as _1, falls through to the exception below. Every case follows
          // this shape: one accepted tag and one binding class.
          if ("layout/activity_approve_face_type_0".equals(tag)) {
            return new PayMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_face_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEMANAGER: {
          if ("layout/activity_approve_manager_0".equals(tag)) {
            return new PersonalCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEPHONE: {
          if ("layout/activity_approve_phone_0".equals(tag)) {
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVESUCCESS: {
          if ("layout/activity_approve_success_0".equals(tag)) {
            return new StatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREVALUATE: {
          if ("layout/activity_order_evaluate_0".equals(tag)) {
            return new EvaluationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOHINT: {
          if ("layout/activity_protoco_hint_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protoco_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYX5WEBVIEW: {
          if ("layout/activity_x5_webview_0".equals(tag)) {
            return new PdfViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPROVETYPE: {
          if ("layout/dialog_approve_type_0".equals(tag)) {
            return new IdentityVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_approve_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPPICTURE: {
          if ("layout/dialog_pop_picture_0".equals(tag)) {
            return new PhotoPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pop_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLECONFIRM: {
          if ("layout/dialog_title_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOBESIGN: {
          if ("layout/item_to_be_sign_0".equals(tag)) {
            return new DocumentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_to_be_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDRAWERLAYOUT: {
          if ("layout/pop_drawerlayout_0".equals(tag)) {
            return new MinePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_drawerlayout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds. A known id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case on this path, so after the tag check every id still ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching LayoutTagMap, so its table is not built for that call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check avoids unboxing a missing entry. For example, an unknown tag such as
    // layout/other_0 returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class: the JVM initialises it, and so builds the map, only when getLayoutId first
   * reads tagToLayoutId.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);

    static {
      // Each tag here must equal the string that its layout's case checks in getDataBinder, and
      // must map to the same resource id as in layoutIds.
      tagToLayoutId.put("layout/activity_approve_face_type_0", R.layout.activity_approve_face_type);
      tagToLayoutId.put("layout/activity_approve_manager_0", R.layout.activity_approve_manager);
      tagToLayoutId.put("layout/activity_approve_phone_0", R.layout.activity_approve_phone);
      tagToLayoutId.put("layout/activity_approve_success_0", R.layout.activity_approve_success);
      tagToLayoutId.put("layout/activity_h5_0", R.layout.activity_h5);
      tagToLayoutId.put("layout/activity_order_evaluate_0", R.layout.activity_order_evaluate);
      tagToLayoutId.put("layout/activity_protoco_hint_0", R.layout.activity_protoco_hint);
      tagToLayoutId.put("layout/activity_x5_webview_0", R.layout.activity_x5_webview);
      tagToLayoutId.put("layout/dialog_approve_type_0", R.layout.dialog_approve_type);
      tagToLayoutId.put("layout/dialog_pop_picture_0", R.layout.dialog_pop_picture);
      tagToLayoutId.put("layout/dialog_title_confirm_0", R.layout.dialog_title_confirm);
      tagToLayoutId.put("layout/item_to_be_sign_0", R.layout.item_to_be_sign);
      tagToLayoutId.put("layout/pop_drawerlayout_0", R.layout.pop_drawerlayout);
    }
  }
}
