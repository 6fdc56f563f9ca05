/*
 * Page contract for a view that shows one SignUrlResults value.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.SignUrlResults;

public interface SignUrlView extends PageView {
	void showSignUrl(SignUrlResults signUrlResults);
}
