/*
 * Runs the second step of enterprise verification: bank account details. The flowId from step one
 * goes with every bank-branch query, and a query is sent each time the bank-name field changes.
 * The results fill BankBranchAdapter's suggestions. Picking one fills the bank, branch, province
 * and city, and stores its CNAPS code in body. On submit the form fields are copied into body and
 * sent through AuthApi.submitEnterpriseStep2. The reply, through showTip, opens
 * EnterpriseVerifyActivity with the account number.
 */
package com.melvetix.xingcustomer.ui.approve;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.entity.body.AuthEnterpriseBankBody;
import com.melvetix.common.entity.body.BankBranchBody;
import com.melvetix.common.entity.original.BankBranchResults;
import com.melvetix.common.api2.AuthApi;
import com.melvetix.common.view2.BankBranchView;
import com.melvetix.common.view2.TipView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.AddBankCardBinding;

import java.util.List;

public class EnterpriseInfoActivity extends BasicActivity implements View.OnClickListener,TipView,BankBranchView {

    AddBankCardBinding binding;
    /**
     * Shared by the suggestion handler and the submit. cnapsCode is set only by picking a
     * suggestion and stays set even if the fields are edited later.
     */
    private AuthEnterpriseBankBody body = new AuthEnterpriseBankBody();
    private String flowId;
    BankBranchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemManager.getInstance().addTemporaryActivity(this);
        binding = (AddBankCardBinding) getBindView();
        setToolBarTitle("企业认证");
        ViewUtils.setOnClick(binding.btnNext,this);
        if(getIntent() != null){
            // Stays null when the extra is missing, and queries then carry a null flowId.
            flowId = getIntent().getStringExtra("flowId");
        }
        adapter = new BankBranchAdapter(this);
        binding.etBankName.setAdapter(adapter);
        binding.etBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the suggestions instead of querying. Any other change sends a
                // query with the whole current text as the keyword: typing "ab" sends "a", then
                // "ab".
                if (TextUtils.isEmpty(s)){
                    adapter.clearBranches();
                }else{
                    // This local body shadows the field, and a new BankBranchBody is built for
                    // each change.
                    BankBranchBody body = new BankBranchBody();
                    body.flowId = EnterpriseInfoActivity.this.flowId;
                    body.keyword = s == null ? "" : s.toString();
                    requestBankBranches(body);
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_enterprise_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:
                if (checkInput()){
                    // Overwrites the picked values with whatever is in the form, so edits made
                    // after picking win. cnapsCode is not touched here.
                    body.bankinfo = binding.etBankName.getText().toString();
                    body.bankBranch = binding.etBankBranch.getText().toString();
                    body.bankProvince = binding.tvProvince.getText().toString();
                    body.bankCity = binding.tvCity.getText().toString();
                    body.accountno = binding.etCardNum.getText().toString();
                    submitInfo(body);
                }
                break;
        }
    }

    public void requestBankBranches(BankBranchBody body){
        // This activity is handed to AuthApi as the view, so the results arrive in
        // showBankBranches.
        AuthApi.getInstance().queryBankBranches(this,body);
    }

    @Override
    public void showBankBranches(List<BankBranchResults> list) {
        adapter.setBranches(list);
        // The click listener is replaced on every response, so the list it captures is the same
        // one the adapter is showing.
        binding.etBankName.setOnItemClickListener((parent, view, position, id) -> {
            // The CNAPS code in body comes only from a picked suggestion; the other fields are
            // filled from it and read back from the form on submit. Setting etBankName below also
            // fires afterTextChanged, which sends another branch query.
            body.bankinfo = list.get(position).bank;
            body.bankBranch = list.get(position).bankName;
            body.cnapsCode = list.get(position).cnapsCode;
            body.bankCity = list.get(position).city;
            body.bankProvince = list.get(position).province;
            ViewUtils.setTextWithCursor(binding.etBankName,body.bankinfo);
            ViewUtils.setTextWithCursor(binding.etBankBranch,body.bankBranch);
            ViewUtils.setTextWithCursor(binding.tvProvince,body.bankProvince);
            ViewUtils.setTextWithCursor(binding.tvCity,body.bankCity);
        });
    }

    /**
     * Validates the visible fields, not body. On submit they are read from the form into body.
     */
    public boolean checkInput(){
        boolean valid = true;
        if (ViewUtils.isTextEmpty(binding.etBankName)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入开户银行");
        }else if (ViewUtils.isTextEmpty(binding.etBankBranch)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入支行名称");
        }else if (ViewUtils.isTextEmpty(binding.etCardNum)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请输入银行卡号");
        }else if (ViewUtils.isTextEmpty(binding.tvProvince)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请填写省份");
        }else if (ViewUtils.isTextEmpty(binding.tvCity)){
            valid = false;
            SystemManager.getInstance().showToast(this,"请填写城市");
        }
        return valid;
    }

    public void submitInfo(AuthEnterpriseBankBody body){
        // This activity is the view for AuthApi, so the reply arrives in showTip.
        AuthApi.getInstance().submitEnterpriseStep2(this,body);
    }

    @Override
    public void showTip(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("accountno",body.accountno);
        NavigationUtils.startActivity(this, EnterpriseVerifyActivity.class,bundle);
    }
}
