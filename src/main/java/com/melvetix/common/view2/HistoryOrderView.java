/*
 * Page contract for a view that shows one page of HistoryOrderResults, wrapped in a
 * BasicPageResult.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.HistoryOrderResults;

public interface HistoryOrderView extends PageView {
	void showHistoryOrders(BasicPageResult<HistoryOrderResults> page);
}
