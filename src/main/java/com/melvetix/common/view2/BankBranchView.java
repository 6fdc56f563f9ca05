/*
 * Page contract for a view that shows a list of BankBranchResults records.
 */
package com.melvetix.common.view2;

import com.belvalin.android.library.basic.view.PageView;
import com.melvetix.common.entity.original.BankBranchResults;

import java.util.List;

public interface BankBranchView extends PageView {
    void showBankBranches(List<BankBranchResults> list);
}
