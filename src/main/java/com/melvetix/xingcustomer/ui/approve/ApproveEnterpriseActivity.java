/*
 * Runs the first step of enterprise verification. It collects the enterprise name, licence type
 * and number, and the legal representative's name and ID number, then sends them through
 * AuthApi.submitEnterpriseStep1. The licence type is picked from a list and stored in body at
 * once. The typed fields are copied into body only after checkInput passes. AuthApi answers
 * through showOrgAuthStep, which opens EnterpriseInfoActivity carrying the returned flowId.
 */
package com.melvetix.xingcustomer.ui.approve;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.entity.body.AuthEnterpriseLicenceBody;
import com.melvetix.common.entity.original.OrgAuthFlowResults;
import com.melvetix.common.api2.AuthApi;
import com.melvetix.common.view2.OrgAuthStepView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.SearchFormBindingBase;

import java.util.Arrays;

public class ApproveEnterpriseActivity extends BasicActivity implements View.OnClickListener,OrgAuthStepView{

    SearchFormBindingBase binding;
    /**
     * Options for the picker. Only the first one maps to its own code in showLicenceTypeDialog.
     */
    private String[] licenceTypes = {"统一社会信用代码","工商注册号"};
    /**
     * A single body is reused across taps, so a chosen licenceType stays set between submits.
     */
    private AuthEnterpriseLicenceBody body = new AuthEnterpriseLicenceBody();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemManager.getInstance().addTemporaryActivity(this);
        binding = (SearchFormBindingBase) getBindView();

        setToolBarTitle("企业认证");
        ViewUtils.setOnClick(binding.nextButton,this);
        ViewUtils.setOnClick(binding.licenseTypeView,this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_approve_enterprise;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:
                if (checkInput()){
                    body.licenceName = binding.enterpriseNameInput.getText().toString();
                    body.cusLicenceNo = binding.licenseNumInput.getText().toString();
                    body.legalName = binding.legalNameInput.getText().toString();
                    body.legalNumber = binding.legalNumInput.getText().toString();
                    submitEnterprise(body);
                }
                break;
            case R.id.tv_license_type:
                showLicenceTypeDialog();
                break;
        }
    }

    private void showLicenceTypeDialog() {
        ViewUtils.showSinglePicker(this, Arrays.asList(licenceTypes), "证件类型", type -> {
            // Choosing the first option gives "CRED_ORG_USCC", and any other choice gives
            // "CRED_ORG_REGCODE". The empty cancel callback leaves both body.licenceType and the
            // field unchanged.
            body.licenceType = "统一社会信用代码".equals(type) ? "CRED_ORG_USCC" : "CRED_ORG_REGCODE";
            ViewUtils.setTextWithCursor(binding.licenseTypeView, type);
        }, () -> {
        });
    }

    /**
     * Runs the checks in order and stops at the first failure, showing one toast. The licence type
     * is checked on body because it is picked, not typed. The ID number check only requires a
     * length of at least 18: 17 characters fail, and 19 pass.
     */
    public boolean checkInput(){
        boolean valid = true;
        if (ViewUtils.isTextEmpty(binding.enterpriseNameInput)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入企业名称");
        }else if (TextUtils.isEmpty(body.licenceType)) {
            valid = false;
            SystemManager.getInstance().showToast(this,"请选择证件类型");
        }else if (ViewUtils.isTextEmpty(binding.licenseNumInput)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入证件号");
        }else if (ViewUtils.isTextEmpty(binding.legalNameInput)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入法人姓名");
        }else if (ViewUtils.isTextEmpty(binding.legalNumInput)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入法人身份证号");
        }else if(binding.legalNumInput.getText().length() < 18) {
            valid = false;
            SystemManager.getInstance().showToast(this, "请检查身份证号是否正确");
        }
        return valid;
    }

    @Override
    public void showOrgAuthStep(OrgAuthFlowResults results) {
        Bundle bundle = new Bundle();
        // EnterpriseInfoActivity sends this flowId with every bank-branch query it makes.
        bundle.putString("flowId",results.flowId);
        NavigationUtils.startActivity(this, EnterpriseInfoActivity.class,bundle);
    }


    /**
     * This activity is handed to AuthApi as the view, so the reply arrives in showOrgAuthStep.
     */
    public void submitEnterprise(AuthEnterpriseLicenceBody body){
        AuthApi.getInstance().submitEnterpriseStep1(this,body);
    }

}
