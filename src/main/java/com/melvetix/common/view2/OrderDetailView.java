/*
 * Page contract for a view that shows one OrderDetailEntity and, separately, a plain message
 * string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.OrderDetailEntity;

public interface OrderDetailView extends PageView {
	void showOrderDetail(OrderDetailEntity entity);
	void showMessage(String message);
}
