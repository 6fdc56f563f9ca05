/*
 * Page contract for a view that shows one TradeInfoResults value.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.TradeInfoResults;

public interface TradeInfoView extends PageView {
	void showTradeInfo(TradeInfoResults trade);
}
