/*
 * Page contract for a view that shows a list of EsignResults records.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.EsignResults;

import java.util.List;

public interface EsignListView extends PageView {
	void showEsignResults(List<EsignResults> results);
}
