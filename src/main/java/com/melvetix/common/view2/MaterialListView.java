/*
 * Page contract for a view that shows a list of MaterialInfo records.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.MaterialInfo;

import java.util.List;

public interface MaterialListView extends PageView {
	void showMaterials(List<MaterialInfo> materials);
}
