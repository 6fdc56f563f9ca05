/*
 * Page contract for a view that shows an informational string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface InfoView extends PageView {
	void showInfo(String info);
}
