/*
 * Page contract for a view that receives and shows one AppVersionEntity.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.AppVersionEntity;

public interface AppVersionView extends PageView {
	void showAppVersion(AppVersionEntity entity);
}
