/*
 * Page contract for a view that shows a loading state with a message.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;

public interface LoadingView extends PageView{
	void showLoading(String message);
}
