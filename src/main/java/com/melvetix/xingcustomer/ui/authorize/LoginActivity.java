/*
 * Signs a user in with an account name and password. The login button validates both fields,
 * encrypts the password and sends a LoginBody through UserApi.login. The result arrives in
 * showLoginInfo, which resumes push if it was stopped, sets the user id as this device's push
 * alias, and copies the login data into UserSessionManager. Once that copy calls back, it opens
 * MainActivity and finishes. The forgot-password button opens ForgotPwdActivity, and the activity
 * stays on the event bus from onCreate to onDestroy.
 */
package com.melvetix.xingcustomer.ui.authorize;

import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.api2.UserApi;
import com.melvetix.common.entity.body.LoginBody;
import com.melvetix.common.entity.original.LoginInfoResults;
import com.melvetix.common.utils.EncryptUtils;
import com.melvetix.common.view2.LoginView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.LoginBindingBase;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.MainActivity;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginView {

    LoginBindingBase binding;

    @Override
    public boolean enableNavigationBack() {
        // Returns false to the base activity's back-navigation switch for this screen.
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    /**
     * Only emptiness is checked, account first; no password length rule applies here, unlike the
     * 6-character check in ForgotPwdActivity.
     */
    public boolean validateInputs() {
        if (ViewUtils.isTextEmpty(binding.usernameWrapper.getEditText())) {
            SystemManager.getInstance().showToast(this, getString(R.string.login_account_hint));
            return false;
        } else if (ViewUtils.isTextEmpty(binding.passwordWrapper.getEditText())) {
            SystemManager.getInstance().showToast(this, getString(R.string.login_pwd_hint));
            return false;
        }
        return true;
    }

    public void requestLogin(LoginBody body) {
        UserApi.getInstance().login(this, body);
    }

    @Override
    public void showLoginInfo(LoginInfoResults results) {
        // Resuming before setAlias means a device whose push was stopped receives messages again
        // for the user now signing in.
        if (JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this);
        }
        JPushInterface.setAlias(this, 1, results.realmGet$userId());
        // Navigation waits for the copy's callback, so MainActivity starts only after the session
        // holds the new login data.
        UserSessionManager.getInstance().copyLoginInfo(results, info -> {
            NavigationUtils.startActivity(getActivity(), MainActivity.class);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                if (validateInputs()) {
                    LoginBody body = new LoginBody();
                    // userType 2 matches the value ForgotPwdActivity sends in its reset request.
                    body.userType = 2;
                    body.loginName = binding.usernameWrapper.getEditText().getText().toString();
                    body.password = EncryptUtils.encrypt(binding.passwordWrapper.getEditText().getText().toString());
                    requestLogin(body);
                }
                break;

            case R.id.btn_forgot_pwd:
                NavigationUtils.startActivity(this, ForgotPwdActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus does not keep referring to a
        // destroyed activity.
        EventBusManager.getInstance().register(this);
        binding = (LoginBindingBase) getBindView();
        setToolBarTitle(getString(R.string.login_title));
        binding.loginButton.setOnClickListener(this);
        binding.forgotPwdButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }
}
