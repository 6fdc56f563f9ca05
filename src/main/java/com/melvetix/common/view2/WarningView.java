/*
 * Page contract for a view that shows a warning string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface WarningView extends PageView {
	void showWarning(String warning);
}
