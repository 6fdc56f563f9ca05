/*
 * Page contract for a view that reports an operation result as a flag string.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface OperationResultView extends PageView {
	void showResult(String flag);
}
