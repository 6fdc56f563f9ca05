/*
 * Declares no views of its own and only hands its arguments up to PopDrawerlayoutBinding.
 */
package com.melvetix.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of MinePageBinding. The drawer's views are held by PopDrawerlayoutBinding, the type
 * MainActivity reads them through.
 */
public abstract class BaseMinePageBinding extends PopDrawerlayoutBinding {

    /**
     * Forwards every argument by position, so the names change on the way: image becomes ivAvatar,
     * tvCompleteSginReceipt becomes tvSigned, tvModifyPwd becomes tvChangePassword, tvName becomes
     * tvRealName, tvPhone becomes tvMobile, tvProject becomes tvProjectInfo, and tvTobeSginReceipt
     * becomes tvToBeSign.
     */
    protected BaseMinePageBinding(Object bindingComponent, View root_, int localFieldCount,
                                  ImageView image, TextView tvApproveManager,
                                  TextView tvCompleteSginReceipt, TextView tvDocumentManage,
                                  TextView tvFinancialStatements, TextView tvMaterialReport,
                                  TextView tvModifyPwd, TextView tvName, TextView tvPhone,
                                  TextView tvProject, TextView tvSetting,
                                  TextView tvTobeSginReceipt) {
        super(bindingComponent, root_, localFieldCount, image, tvApproveManager,
                tvCompleteSginReceipt, tvDocumentManage, tvFinancialStatements, tvMaterialReport,
                tvModifyPwd, tvName, tvPhone, tvProject, tvSetting, tvTobeSginReceipt);
    }
}
