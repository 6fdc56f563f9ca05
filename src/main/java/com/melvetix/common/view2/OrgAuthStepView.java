package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.OrgAuthFlowResults;

/**
 * Page contract for a view that shows one OrgAuthFlowResults record.
 */
public interface OrgAuthStepView extends PageView {
	void showOrgAuthStep(OrgAuthFlowResults authStepResults);
}
