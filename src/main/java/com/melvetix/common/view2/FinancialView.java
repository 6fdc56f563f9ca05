/*
 * Page contract for a view that shows financial statements passed in as one
 * FinancialStatementsList value.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.FinancialStatementsList;

public interface FinancialView extends PageView {
	void showFinancialStatements(FinancialStatementsList statementsList);
}
