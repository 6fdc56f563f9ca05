/*
 * Abstract data-binding base whose final fields are filled once by the constructor from views a
 * subclass passes in. The binding component, root and local field count go to ViewDataBinding
 * first.
 */
package com.melvetix.xingcustomer.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the settings page: the avatar row, app name and version, the two agreement links and
 * the logout button.
 */
public abstract class AboutBaseBinding extends ViewDataBinding {

    public final TextView logoutButton;
    public final TextView privacyPolicy;
    public final TextView userAgreement;
    public final ImageView headImage;
    public final LinearLayout headImgLayout;
    public final TextView appNameText;
    public final TextView versionText;

    /**
     * The parameter order must match the subclass's call, because the five TextViews share one
     * type and would be swapped silently if reordered.
     */
    protected AboutBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView logoutButton, TextView privacyPolicy, TextView userAgreement,
            ImageView headImage, LinearLayout headImgLayout, TextView appNameText,
            TextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.logoutButton = logoutButton;
        this.privacyPolicy = privacyPolicy;
        this.userAgreement = userAgreement;
        this.headImage = headImage;
        this.headImgLayout = headImgLayout;
        this.appNameText = appNameText;
        this.versionText = versionText;
    }
}
