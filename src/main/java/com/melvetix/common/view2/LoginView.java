/*
 * Page contract for a view that receives the LoginInfoResults of a login.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.LoginInfoResults;

public interface LoginView extends PageView {
	void showLoginInfo(LoginInfoResults resultInfo);
}
