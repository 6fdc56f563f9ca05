/*
 * Page contract for a view that shows a success message string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface SuccessView extends PageView {
	void showSuccess(String success);
}
