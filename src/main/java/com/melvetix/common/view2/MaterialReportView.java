/*
 * Page contract for a view that shows one BasicPageResult page of MaterialReportList entries
 * through showMaterialReports.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.MaterialReportList;

public interface MaterialReportView extends PageView {
	void showMaterialReports(BasicPageResult<MaterialReportList> page);
}
