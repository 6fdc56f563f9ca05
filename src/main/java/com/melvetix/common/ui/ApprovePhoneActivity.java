/*
 * Runs a two-step exchange with AuthApi, which reports back through the LoadingView and InfoView
 * callbacks. showLoading means the code was sent and keeps the returned flowId; showInfo means the
 * check passed. The send and next buttons share checkInput and createBody, so both requests carry
 * the same name, ID and mobile. The second request adds the typed code and the stored flowId. The
 * screen is added as a temporary activity so ApproveSuccessActivity can close it.
 */
package com.melvetix.common.ui;

import android.os.Bundle;

import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.R;
import com.melvetix.common.api2.AuthApi;
import com.melvetix.common.binding.AbstractRegisterFormBinding;
import com.melvetix.common.entity.body.PersonApproveBody;
import com.melvetix.common.entity.event.ApproveManagerEvent;
import com.melvetix.common.verifycode.CodeCountdown;
import com.melvetix.common.view2.InfoView;
import com.melvetix.common.view2.LoadingView;

/**
 * Phone (telecom three factors) verification: name, ID card and mobile request a code, then the
 * code is checked. On success the status screen reloads and the success screen opens.
 */
public class ApprovePhoneActivity extends BaseActivity implements LoadingView, InfoView {

    AbstractRegisterFormBinding binding;
    /**
     * Counts down on the send button after each sent code; released in onDestroy.
     */
    private CodeCountdown countdown;
    /**
     * Set only by showLoading; the next step sends whatever value is held, and a second send
     * replaces it.
     */
    private String flowId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_approve_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that finishing temporary activities in ApproveSuccessActivity also closes
        // this form.
        SystemManager.getInstance().addTemporaryActivity(this);
        setToolBarTitle("手机号认证");
        binding = (AbstractRegisterFormBinding) getBindView();
        countdown = new CodeCountdown(binding.btnSendCode);
        // Sending a code needs only name, ID and mobile; no code or flowId is set at this step.
        ViewUtils.setOnClick(binding.btnSendCode, v -> {
            if (checkInput()) AuthApi.getInstance().submitPersonApprove(this, createBody());
        });
        ViewUtils.setOnClick(binding.btnNext, v -> {
            if (!checkInput()) return;
            // The code is checked after checkInput, so an empty name is reported before an empty
            // code.
            if (ViewUtils.isTextEmpty(binding.etCode)) {
                SystemManager.getInstance().showToast(this, "请输入验证码");
                return;
            }
            PersonApproveBody body = createBody();
            body.code = binding.etCode.getText().toString();
            body.flowId = flowId;
            AuthApi.getInstance().submitPersonApproveCode(this, body);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdown.release();
    }

    private PersonApproveBody createBody() {
        PersonApproveBody body = new PersonApproveBody();
        body.name = binding.etName.getText().toString();
        body.idNo = binding.etCard.getText().toString();
        body.mobile = binding.etPhone.getText().toString();
        return body;
    }

    public boolean checkInput() {
        // Checks the fields in the order name, ID, mobile and reports only the first empty one.
        // For example, with the name filled and the ID empty, only the ID message shows and false
        // is returned.
        String msg = ViewUtils.isTextEmpty(binding.etName) ? "请输入姓名"
                : ViewUtils.isTextEmpty(binding.etCard) ? "请输入身份证号"
                : ViewUtils.isTextEmpty(binding.etPhone) ? "请输入手机号" : null;
        if (msg != null) SystemManager.getInstance().showToast(this, msg);
        return msg == null;
    }

    /**
     * The code was sent; the returned string identifies the check for telecom3FactorsCheck.
     */
    @Override
    public void showLoading(String message) {
        // A later send overwrites flowId and restarts the countdown.
        flowId = message;
        countdown.start();
        SystemManager.getInstance().showToast(this, "验证码已发送");
    }

    @Override
    public void showInfo(String info) {
        // The event goes out before the success screen starts, so listeners can refresh first;
        // this form stays open until the success screen closes the temporary activities.
        EventBusManager.getInstance().post(new ApproveManagerEvent());
        NavigationUtils.startActivity(this, ApproveSuccessActivity.class);
    }
}
