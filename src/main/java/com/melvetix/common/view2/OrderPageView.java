/*
 * Page contract for a view that shows one BasicPageResult page of OrderListResults through
 * showOrderList.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.OrderListResults;

public interface OrderPageView extends PageView {
	void showOrderList(BasicPageResult<OrderListResults> page);
}
