/*
 * Page contract for a view that shows one ProjectResults value.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.ProjectResults;

public interface ProjectView extends PageView {
	void showProject(ProjectResults projectResults);
}
