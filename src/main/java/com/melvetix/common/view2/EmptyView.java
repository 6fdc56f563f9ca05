/*
 * Page contract for a view that shows an empty-state message string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface EmptyView extends PageView {
	void showEmpty(String empty);
}
