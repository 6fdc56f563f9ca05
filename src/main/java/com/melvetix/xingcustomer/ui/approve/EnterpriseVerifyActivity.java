/*
 * Runs the final step of enterprise verification. The user enters the verification amount, which
 * is sent through AuthApi.submitEnterpriseStep3. The account number passed from
 * EnterpriseInfoActivity is prefilled. When AuthApi calls showAlert, the activity posts
 * ApproveManagerEvent so ApproveManagerActivity reloads its status, then opens
 * ApproveSuccessActivity.
 */
package com.melvetix.xingcustomer.ui.approve;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.entity.body.AuthEnterpriseAmountBody;
import com.melvetix.common.entity.event.ApproveManagerEvent;
import com.melvetix.common.api2.AuthApi;
import com.melvetix.common.ui.ApproveSuccessActivity;
import com.melvetix.common.view2.AlertView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.WithdrawBinding;

public class EnterpriseVerifyActivity extends BasicActivity implements View.OnClickListener, AlertView {

    WithdrawBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so registration spans the activity's
        // life.
        EventBusManager.getInstance().register(this);
        SystemManager.getInstance().addTemporaryActivity(this);
        binding = (WithdrawBinding) getBindView();
        setToolBarTitle("企业认证");
        ViewUtils.setOnClick(binding.btnSubmit,this);
        if(getIntent() != null){
            String num = getIntent().getStringExtra("accountno");
            // A missing or empty extra leaves the field blank, and checkInput then asks for a card
            // number.
            ViewUtils.setTextWithCursor(binding.etBankNum,TextUtils.isEmpty(num) ? "" : num);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_enterprise_verify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                if (checkInput()){
                    // Only the amount goes into the request. The card number field is checked but
                    // not sent.
                    AuthEnterpriseAmountBody body = new AuthEnterpriseAmountBody();
                    body.amount = binding.etMoney.getText().toString();
                    submitVerify(body);
                }
                break;
        }
    }

    /**
     * Stops at the first empty field and shows a single toast.
     */
    public boolean checkInput(){
        boolean valid = true;
        if (ViewUtils.isTextEmpty(binding.etBankNum)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入银行卡号");
        }else if (ViewUtils.isTextEmpty(binding.etMoney)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入验证金额");
        }
        return valid;
    }

    public void submitVerify(AuthEnterpriseAmountBody body){
        AuthApi.getInstance().submitEnterpriseStep3(this,body);
    }

    @Override
    public void showAlert(String message) {
        EventBusManager.getInstance().post(new ApproveManagerEvent());
        NavigationUtils.startActivity(this,ApproveSuccessActivity.class);
    }
}
