/*
 * Each button press makes one round trip: requestAuthUrl builds an AuthUrlBody and hands it to
 * AuthApi with this screen as the AuthUrlView, and AuthApi answers through showAuthUrl. The screen
 * stays registered on the event bus from onCreate to onDestroy, so the SignStatusEvent posted when
 * the web page ends reaches it here. It then relays an ApproveManagerEvent and closes itself.
 */
package com.melvetix.common.ui;

import android.os.Bundle;

import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.squareup.otto.Subscribe;
import com.melvetix.common.AppConfig;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.R;
import com.melvetix.common.api2.AuthApi;
import com.melvetix.common.binding.AbstractPayMethodBinding;
import com.melvetix.common.entity.body.AuthUrlBody;
import com.melvetix.common.entity.body.AuthUrlResults;
import com.melvetix.common.entity.event.ApproveManagerEvent;
import com.melvetix.common.entity.event.SignStatusEvent;
import com.melvetix.common.view2.AuthUrlView;

/**
 * Face verification: the user enters the ID card number and picks Alipay, WeChat or e-sign face
 * check; the returned page opens in H5Activity. When that page ends, the status screen reloads.
 */
public class ApproveFaceTypeActivity extends BaseActivity implements AuthUrlView {

    /**
     * Set in onCreate from getBindView(); the click handlers and requestAuthUrl read the ID field
     * through it.
     */
    AbstractPayMethodBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_approve_face_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets SignStatusEvent from H5Activity arrive while this screen sits
        // underneath it; onDestroy undoes it.
        EventBusManager.getInstance().register(this);
        setToolBarTitle("刷脸认证");
        binding = (AbstractPayMethodBinding) getBindView();
        // The three buttons differ only in the mode string; the rest of the body is built the same
        // way.
        ViewUtils.setOnClick(binding.btnAlipay, v -> requestAuthUrl("ZHIMACREDIT"));
        ViewUtils.setOnClick(binding.btnWechat, v -> requestAuthUrl("TENCENT"));
        ViewUtils.setOnClick(binding.btnEsign, v -> requestAuthUrl("ESIGN"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    public void requestAuthUrl(String mode) {
        // An empty ID field stops here with a toast, so no request is sent.
        if (ViewUtils.isTextEmpty(binding.etCard)) {
            SystemManager.getInstance().showToast(this, "请输入身份证号");
            return;
        }
        AuthUrlBody body = new AuthUrlBody();
        body.idNo = binding.etCard.getText().toString();
        body.faceauthMode = mode;
        // Taken from the launching Intent; if the caller set no "type" extra, this is null.
        body.type = getIntent().getStringExtra("type");
        // The return address is APP_SCHEME followed by "1". Any URL starting with it also starts
        // with APP_SCHEME, which is the prefix H5Activity tests for when the page finishes.
        body.appScheme = AppConfig.APP_SCHEME + "1";
        AuthApi.getInstance().requestAuthUrl(this, body);
    }

    @Override
    public void showAuthUrl(AuthUrlResults results) {
        Bundle bundle = new Bundle();
        bundle.putString("url", results.url);
        NavigationUtils.startActivity(this, H5Activity.class, bundle);
    }

    @Subscribe
    public void SignStatusEvent(SignStatusEvent event) {
        EventBusManager.getInstance().post(new ApproveManagerEvent());
        finish();
    }
}
