/*
 * Lets a signed-in user change their password. The confirm button runs validateInputs, and only
 * when every check passes does it build a ChangePwdBody with both passwords passed through
 * EncryptUtils.encrypt. That body goes to UserApi.changePassword with this activity as the
 * callback view. The reply comes back through showWarning, which shows a fixed success toast and
 * closes the screen.
 */
package com.melvetix.xingcustomer.ui.authorize;

import android.os.Bundle;

import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.api2.UserApi;
import com.melvetix.common.entity.body.ChangePwdBody;
import com.melvetix.common.utils.EncryptUtils;
import com.melvetix.common.view2.WarningView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.PasswordBinding;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements WarningView {

    /**
     * Set in onCreate from getBindView; every method that reads the input fields needs onCreate to
     * have run first.
     */
    PasswordBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void showWarning(String message) {
        // The passed message is not shown; a fixed toast is used, then finish returns to the
        // previous screen.
        SystemManager.getInstance().showToast(this, "密码修改成功");
        finish();
    }

    public void requestChangePassword(ChangePwdBody body) {
        UserApi.getInstance().changePassword(this, body);
    }

    /**
     * Checks run in order and stop at the first failure, so each tap shows at most one toast: old,
     * new and confirm emptiness, then equality. Example: new 'abc123' with confirm 'abc124' passes
     * the empty checks and fails on the last.
     */
    public boolean validateInputs() {
        if (ViewUtils.isTextEmpty(binding.oldPwdWrapper.getEditText())) {
            SystemManager.getInstance().showToast(this, "请输入旧密码");
            return false;
        } else if (ViewUtils.isTextEmpty(binding.newPwdWrapper.getEditText())) {
            SystemManager.getInstance().showToast(this, "请输入新密码");
            return false;
        } else if (ViewUtils.isTextEmpty(binding.confirmPwdWrapper.getEditText())) {
            SystemManager.getInstance().showToast(this, "请确定新密码");
            return false;
        } else if (!binding.newPwdWrapper.getEditText().getText().toString().equals(
                binding.confirmPwdWrapper.getEditText().getText().toString()
        )) {
            SystemManager.getInstance().showToast(this, "两次密码输入不一致");
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("修改密码");
        binding = (PasswordBinding) getBindView();
        ViewUtils.setOnClick(binding.btnConfirm, v -> {
            if (validateInputs()) {
                ChangePwdBody body = new ChangePwdBody();
                // Only the new field is sent, since validateInputs has already required the
                // confirm field to match it.
                body.newPasswrod = EncryptUtils.encrypt(binding.newPwdWrapper.getEditText().getText().toString());
                body.oldPassword = EncryptUtils.encrypt(binding.oldPwdWrapper.getEditText().getText().toString());
                requestChangePassword(body);
            }
        });
    }
}
