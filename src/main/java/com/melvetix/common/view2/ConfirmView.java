/*
 * Page contract for a view that shows a confirmation string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface ConfirmView extends PageView {
	void showConfirm(String confirm);
}
