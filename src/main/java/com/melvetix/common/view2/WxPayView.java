/*
 * Page contract for a payment view that receives one WxPayEntity, plus separate payment message
 * and payment failure strings.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.WxPayEntity;

public interface WxPayView extends PageView {
	void showWxPay(WxPayEntity resultInfo);
	void showPayMessage(String message);
	void showPayFailure(String message);
}
