/*
 * Page contract for a view that shows a message in a dialog.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface DialogView extends PageView {
	void showDialog(String message);
}
