/*
 * Page contract for a view that shows one SettleMoneyResults value.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.SettleMoneyResults;

public interface SettleMoneyView extends PageView {
	void showSettleMoney(SettleMoneyResults settleMoney);
}
