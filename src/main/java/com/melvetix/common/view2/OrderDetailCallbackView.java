/*
 * Page contract for a view that receives one OrderDetailEntity through showOrderDetailInfo.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.OrderDetailEntity;

public interface OrderDetailCallbackView extends PageView {
	void showOrderDetailInfo(OrderDetailEntity entity);
}
