/*
 * Page contract for a view that shows one VerifyInfoResults value.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.VerifyInfoResults;

public interface VerifyInfoView extends PageView {
	void showVerifyInfo(VerifyInfoResults entity);
}
