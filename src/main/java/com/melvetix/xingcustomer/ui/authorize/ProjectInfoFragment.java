/*
 * Fills the three text views of this fragment's binding from its argument bundle. The "name" value
 * is shown as given, while "phone" and "address" fall back to the fixed " 未知" text when they are
 * missing or empty. With no arguments, the views keep whatever the layout defines.
 */
package com.melvetix.xingcustomer.ui.authorize;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicFragment;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.AddressItemBindingBase;

public class ProjectInfoFragment extends BasicFragment {

    AddressItemBindingBase binding;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_project_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes that the layout from getContentLayout binds to AddressItemBindingBase;
        // any other binding class would throw ClassCastException here.
        binding = (AddressItemBindingBase) getBindView();
        if (getArguments() != null) {
            ViewUtils.setTextWithCursor(binding.nameView, getArguments().getString("name"));
            ViewUtils.setTextWithCursor(binding.phoneView, TextUtils.isEmpty(getArguments().getString("phone")) ? " 未知" : getArguments().getString("phone"));
            ViewUtils.setTextWithCursor(binding.addressView, !TextUtils.isEmpty(getArguments().getString("address")) ? getArguments().getString("address") : " 未知");
        }
    }
}
