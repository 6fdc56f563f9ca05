package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.OrgAuthStepResults1;

/**
 * Page contract for a view that shows one OrgAuthStepResults1 record.
 */
public interface OrgAuthStepView extends PageView {
	void showOrgAuthStep(OrgAuthStepResults1 authStepResults);
}
