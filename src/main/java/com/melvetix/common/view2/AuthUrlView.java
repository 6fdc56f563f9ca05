/*
 * Page contract for a view that shows one AuthUrlResults value.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.body.AuthUrlResults;

public interface AuthUrlView extends PageView {
	void showAuthUrl(AuthUrlResults authUrlResults);
}
