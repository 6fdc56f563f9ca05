/*
 * Page contract for a view that shows a tip string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface TipView extends PageView {
	void showTip(String tip);
}
