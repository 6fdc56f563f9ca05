/*
 * Page contract for a view that shows a list of OrderPayResults records.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.OrderPayResults;

import java.util.List;

public interface OrderPayView extends PageView {
	void showOrderPayments(List<OrderPayResults> list);
}
