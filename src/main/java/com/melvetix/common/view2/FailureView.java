/*
 * Page contract for a view that shows a failure message string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface FailureView extends PageView {
	void showFailure(String message);
}
