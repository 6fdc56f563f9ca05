/*
 * Holds the drawer's twelve views as public final fields, assigned once in the constructor after
 * ViewDataBinding gets the component, root view and local field count. BaseMinePageBinding fills
 * this constructor by position, so the parameter order here is a contract with that class:
 * reordering two TextView parameters still compiles but changes which menu entry each field points
 * at.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the side drawer: the avatar, the user's name and phone, and the menu entries.
 */
public abstract class PopDrawerlayoutBinding extends ViewDataBinding {

    public final ImageView ivAvatar;
    public final TextView tvApproveManager;
    /**
     * Filled from the argument that BaseMinePageBinding calls tvCompleteSginReceipt; the two names
     * differ but refer to the same view.
     */
    public final TextView tvSigned;
    public final TextView tvDocumentManage;
    public final TextView tvFinancialStatements;
    public final TextView tvMaterialReport;
    public final TextView tvChangePassword;
    public final TextView tvRealName;
    public final TextView tvMobile;
    public final TextView tvProjectInfo;
    public final TextView tvSetting;
    /**
     * Likewise filled from tvTobeSginReceipt in BaseMinePageBinding.
     */
    public final TextView tvToBeSign;

    protected PopDrawerlayoutBinding(Object bindingComponent, View root_, int localFieldCount,
                                     ImageView ivAvatar, TextView tvApproveManager,
                                     TextView tvSigned, TextView tvDocumentManage,
                                     TextView tvFinancialStatements, TextView tvMaterialReport,
                                     TextView tvChangePassword, TextView tvRealName,
                                     TextView tvMobile, TextView tvProjectInfo, TextView tvSetting,
                                     TextView tvToBeSign) {
        super(bindingComponent, root_, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvApproveManager = tvApproveManager;
        this.tvSigned = tvSigned;
        this.tvDocumentManage = tvDocumentManage;
        this.tvFinancialStatements = tvFinancialStatements;
        this.tvMaterialReport = tvMaterialReport;
        this.tvChangePassword = tvChangePassword;
        this.tvRealName = tvRealName;
        this.tvMobile = tvMobile;
        this.tvProjectInfo = tvProjectInfo;
        this.tvSetting = tvSetting;
        this.tvToBeSign = tvToBeSign;
    }
}
