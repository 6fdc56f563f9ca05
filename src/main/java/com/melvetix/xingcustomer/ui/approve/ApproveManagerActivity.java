/*
 * Shows the user's personal and enterprise verification status and is the entry point to both
 * flows. onCreate registers on the event bus and asks AuthApi for verification info. The reply
 * arrives in showVerifyInfo, which repaints both cards and rebinds the two icon click handlers to
 * the new results. An ApproveManagerEvent, posted by EnterpriseVerifyActivity after the last
 * enterprise step, triggers another query, so this page refreshes while it is still on the back
 * stack.
 */
package com.melvetix.xingcustomer.ui.approve;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.config.DialogConfig;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.squareup.otto.Subscribe;
import com.melvetix.common.binding.AbstractIdentityVerifyBinding;
import com.melvetix.common.binding.AbstractPersonalCenterBinding;
import com.melvetix.common.entity.event.ApproveManagerEvent;
import com.melvetix.common.entity.original.VerifyInfoResults;
import com.melvetix.common.api2.AuthApi;
import com.melvetix.common.ui.ApproveFaceTypeActivity;
import com.melvetix.common.ui.ApprovePhoneActivity;
import com.melvetix.common.view2.VerifyInfoView;
import com.melvetix.xingcustomer.R;

public class ApproveManagerActivity extends BasicActivity implements VerifyInfoView {


    AbstractPersonalCenterBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before the first query so that any event posted during the activity's life
        // causes a reload. onDestroy unregisters to match.
        EventBusManager.getInstance().register(this);

        setToolBarTitle("认证管理");

        binding = (AbstractPersonalCenterBinding) getBindView();
        loadVerifyInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Subscribe
    public void ApproveManagerEvent(ApproveManagerEvent event){
        loadVerifyInfo();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_approve_manager;
    }

    public void loadVerifyInfo() {
        AuthApi.getInstance().queryVerifyInfo(this);
    }

    @Override
    public void showVerifyInfo(VerifyInfoResults results) {
        showPersonalStatus(results);
        showEnterpriseStatus(results);
        // Both listeners are replaced on every reply, so they always act on the latest results.
        // The personal icon opens the method dialog only when personVerify is not 1.
        ViewUtils.setOnClick(binding.personalIcon, v -> {
            if(results.personVerify != 1) {
                showVerifyTypeDialog();
            }
        });

        // The enterprise icon first requires personVerify == 1, then haveOrgVrify. With
        // permission, only orgVerify == 0 opens step one. For example, personVerify 1,
        // haveOrgVrify true and orgVerify 1 does nothing.
        ViewUtils.setOnClick(binding.enterpriseIcon, v -> {
           if(results.personVerify != 1) {
               SystemManager.getInstance().showToast(this,"请先完成个人认证");
           }else{
               if(results.haveOrgVrify) {
                   if (results.orgVerify == 0) {
                       NavigationUtils.startActivity(this,ApproveEnterpriseActivity.class);
                   }
               } else {
                   SystemManager.getInstance().showToast(this,"暂无企业认证权限");
               }
           }
        });
    }

    /**
     * Only personVerify == 1 counts as verified. Any other value shows the unverified images,
     * label, white text, hollow background and visible arrow.
     */
    public void showPersonalStatus(VerifyInfoResults results) {
        ViewUtils.setVisible(binding.personalIcon,true);
        ViewUtils.setBackgroundRes(binding.personalIcon, results.personVerify == 1 ? R.drawable.ic_personal_already : R.drawable.ic_personal_not);
        ViewUtils.setImageRes(binding.personalLeftIcon, results.personVerify == 1 ? R.drawable.ic_personal_already_left : R.drawable.ic_personal_already_not_left);
        ViewUtils.setTextWithCursor(binding.personalName, results.personVerify == 1 ? results.realName : "未认证");
        ViewUtils.setTextWithCursor(binding.personalStatus, results.personVerify == 1 ? "已认证" : "去认证");
        ViewUtils.setTextColor(binding.personalStatus, Color.parseColor(results.personVerify == 1 ? "#FFE9AF6E" : "#FFFFFFFF"));
        ViewUtils.setBackgroundRes(binding.personalStatus, results.personVerify == 1 ? R.drawable.shape_solid_white_radius : R.drawable.shape_hollow_white_radius);
        binding.personalArrow.setVisibility(results.personVerify == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Follows the same rule as the personal card, using orgVerify. enterpriseLayout is shown only
     * when orgVerify is 1.
     */
    public void showEnterpriseStatus(VerifyInfoResults results) {
        ViewUtils.setVisible(binding.enterpriseIcon,true);
        ViewUtils.setBackgroundRes(binding.enterpriseIcon, results.orgVerify == 1 ? R.drawable.ic_enterprise_already : R.drawable.ic_enterprise_not);
        ViewUtils.setImageRes(binding.enterpriseLeftIcon, results.orgVerify == 1 ? R.drawable.ic_enterprise_already_left : R.drawable.ic_enterprise_not_left);
        ViewUtils.setTextWithCursor(binding.enterpriseName, results.orgVerify == 1 ? results.orgName : "未认证");
        ViewUtils.setTextWithCursor(binding.enterpriseStatus, results.orgVerify == 1 ? "已认证" : "去认证");
        ViewUtils.setTextColor(binding.enterpriseStatus, Color.parseColor(results.orgVerify == 1 ? "#FFCB7654" : "#FFFFFFFF"));
        ViewUtils.setBackgroundRes(binding.enterpriseStatus, results.orgVerify == 1 ? R.drawable.shape_solid_white_radius : R.drawable.shape_hollow_white_radius);
        binding.enterpriseArrow.setVisibility(results.orgVerify == 1 ? View.INVISIBLE : View.VISIBLE);
        ViewUtils.setVisible(binding.enterpriseLayout, results.orgVerify == 1);
    }

    public void showVerifyTypeDialog(){
        DialogConfig config = new DialogConfig();
        config.gravity = Gravity.CENTER;
        // A centred, non-cancelable dialog at 90% of the screen width. For example, a 1080 px wide
        // screen gives 972 px.
        config.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        config.layout = R.layout.dialog_approve_type;
        config.cancelable = false;
        ViewUtils.showDialog(this,(dialog, view) -> {
            AbstractIdentityVerifyBinding identityBinding = DataBindingUtil.bind(view);
            ViewUtils.setOnClick(identityBinding.btnNext,v->{
                // The face option forwards this activity's own "type" intent extra to
                // ApproveFaceTypeActivity. Otherwise phone verification opens. Either way the
                // dialog closes after navigation starts.
                if (identityBinding.rbFace.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type",getIntent().getStringExtra("type"));
                    NavigationUtils.startActivity(this, ApproveFaceTypeActivity.class,bundle);
                } else {
                    NavigationUtils.startActivity(this, ApprovePhoneActivity.class);
                }
                dialog.dismiss();
                dialog.dismiss();
            });
            // The dialog is not cancelable, so this back image and the next button are the only
            // ways to close it.
            ViewUtils.setOnClick(identityBinding.imageBack,v->{
                dialog.dismiss();
            });
        },config);
    }
}
