/*
 * Page contract for a view that shows one BasicPageResult page of MaterialReportList entries
 * through showMaterialReportPage.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.MaterialReportList;

public interface MaterialReportPageView extends PageView {
	void showMaterialReportPage(BasicPageResult<MaterialReportList> page);
}
