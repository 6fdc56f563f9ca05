/*
 * Both the back key and a tap on tvStatus run the same onBackPressed, which closes every temporary
 * activity and then this one.
 */
package com.melvetix.common.ui;

import android.os.Bundle;

import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.R;
import com.melvetix.common.binding.AbstractStatusBinding;

/**
 * Shown when a verification flow ends. Leaving it also closes the flow's screens (those added as
 * temporary activities), going back to the status screen.
 */
public class ApproveSuccessActivity extends BaseActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_approve_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("认证成功");
        // The binding is cast only here to reach tvStatus; no field keeps it.
        ViewUtils.setOnClick(((AbstractStatusBinding) getBindView()).tvStatus, v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Closing the temporary screens first means the flow's forms do not reappear once this
        // screen finishes.
        SystemManager.getInstance().finishTemporaryActivities();
        finish();
    }
}
