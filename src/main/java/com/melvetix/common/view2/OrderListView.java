/*
 * Page contract for a view that shows one BasicPageResult page of OrderListResults through
 * showOrderPage.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.OrderListResults;

public interface OrderListView extends PageView {
	void showOrderPage(BasicPageResult<OrderListResults> page);
}
