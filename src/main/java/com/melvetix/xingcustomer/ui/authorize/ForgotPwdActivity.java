/*
 * Resets a forgotten password in two steps driven through the single onClick, which dispatches on
 * view id. The code button checks the phone field and asks UserApi.sendSmsCode for a code; when
 * that reports back, showDialog starts a countdown on the same button. The confirm button checks
 * the phone, then the code and new password, and sends a ResetPwdBody with the encrypted password
 * to UserApi.resetPassword. showConfirm then toasts and finishes.
 */
package com.melvetix.xingcustomer.ui.authorize;

import android.os.Bundle;
import android.view.View;

import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.api2.UserApi;
import com.melvetix.common.entity.body.ResetPwdBody;
import com.melvetix.common.entity.body.SendSmsBody;
import com.melvetix.common.utils.EncryptUtils;
import com.melvetix.common.verifycode.CodeCountdown;
import com.melvetix.common.view2.ConfirmView;
import com.melvetix.common.view2.DialogView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ForgotPasswordBinding;

/**
 * 忘记密码
 */
public class ForgotPwdActivity extends BaseActivity
        implements View.OnClickListener, ConfirmView, DialogView {

    ForgotPasswordBinding binding;

    /**
     * Created in onCreate around the code button and released in onDestroy; showDialog relies on
     * it being built.
     */
    private CodeCountdown countDownHelper;

    @Override
    public void showConfirm(String message) {
        SystemManager.getInstance().showToast(this, "密码重置成功");
        finish();
    }

    @Override
    public void showDialog(String message) {
        // The countdown starts only after the send request reports back, not at the moment the
        // button is tapped.
        countDownHelper.start();
        SystemManager.getInstance().showToast(this, getString(R.string.action_code_success));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_forgot_pwd;
    }

    /**
     * Rules in order: code present, password present, password at least 6 characters. A
     * 5-character password such as 'abcde' passes the first two checks and stops at the length
     * toast.
     */
    public boolean checkCodeAndPassword() {
        if (ViewUtils.isTextEmpty(binding.etForgotCode)) {
            SystemManager.getInstance().showToast(this, getString(R.string.forgot_pwd_code_hint));
            return false;
        } else if (ViewUtils.isTextEmpty(binding.passwordWrapper.getEditText())) {
            SystemManager.getInstance().showToast(this, getString(R.string.forgot_pwd_pwd_hint));
            return false;
        } else if (binding.passwordWrapper.getEditText().getText().length() < 6) {
            SystemManager.getInstance().showToast(this, getString(R.string.password_num_less));
            return false;
        }
        return true;
    }

    /**
     * Only length is checked, not content: the entry must be non-empty and at least 11 characters,
     * so '1380000' (7) is rejected while any 11-character text passes.
     */
    public boolean checkPhone() {
        if (ViewUtils.isTextEmpty(binding.phoneWrapper.getEditText())) {
            SystemManager.getInstance().showToast(this, getString(R.string.forgot_pwd_phone_hint));
            return false;
        } else if (binding.phoneWrapper.getEditText().getText().length() < 11) {
            SystemManager.getInstance().showToast(this, getString(R.string.mobile_num_less));
            return false;
        }
        return true;
    }

    public void requestResetPassword(ResetPwdBody body) {
        UserApi.getInstance().resetPassword(this, body);
    }

    public void requestSmsCode(SendSmsBody body) {
        UserApi.getInstance().sendSmsCode(this, body);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // && short-circuits, so the code and password checks and their toasts run only
                // once the phone is valid.
                if (checkPhone() && checkCodeAndPassword()) {
                    ResetPwdBody body = new ResetPwdBody();
                    body.mobile = binding.phoneWrapper.getEditText().getText().toString();
                    body.newPassword = EncryptUtils.encrypt(binding.passwordWrapper.getEditText().getText().toString());
                    body.checkCode = binding.etForgotCode.getText().toString();
                    // userType 2 is the same value LoginActivity sends in its login request.
                    body.userType = 2;
                    requestResetPassword(body);
                }
                break;

            case R.id.btn_forgot_code:
                if (checkPhone()) {
                    SendSmsBody body = new SendSmsBody();
                    body.mobile = binding.etPhone.getText().toString();
                    body.smsType = 2;
                    requestSmsCode(body);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ForgotPasswordBinding) getBindView();
        setToolBarTitle(getString(R.string.forgot_pwd_title));
        // Built before the listeners are attached, so a send result arriving through showDialog
        // finds it.
        countDownHelper = new CodeCountdown(binding.btnForgotCode);
        binding.btnForgotCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Counterpart to the construction in onCreate, tying the countdown's life to this
        // activity.
        countDownHelper.release();
    }
}
