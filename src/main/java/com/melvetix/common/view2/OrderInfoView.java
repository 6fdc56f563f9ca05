/*
 * Page contract for a view that shows one OrderInfoResults value.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.OrderInfoResults;

public interface OrderInfoView extends PageView {
	void showOrderInfo(OrderInfoResults entity);
}
