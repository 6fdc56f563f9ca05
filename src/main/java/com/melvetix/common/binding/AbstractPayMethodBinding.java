/*
 * Keeps three image views used as payment choices and one EditText for a card number as public
 * final fields. A subclass passes them in its constructor call, after which the references cannot
 * change.
 */
package com.melvetix.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class AbstractPayMethodBinding extends ViewDataBinding {

    public final ImageView btnAlipay;
    public final ImageView btnEsign;
    public final ImageView btnWechat;
    public final EditText etCard;

    protected AbstractPayMethodBinding(Object bindingComponent, View root_, int localFieldCount,
                                       ImageView btnAlipay, ImageView btnEsign, ImageView btnWechat,
                                       EditText etCard) {
        super(bindingComponent, root_, localFieldCount);
        this.btnAlipay = btnAlipay;
        this.btnEsign = btnEsign;
        this.btnWechat = btnWechat;
        this.etCard = etCard;

    }
}
