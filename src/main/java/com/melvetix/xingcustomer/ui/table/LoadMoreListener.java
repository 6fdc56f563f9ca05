/*
 * Scroll listener that asks its MaterialReportActivity for the next page, holding the page result
 * that was current when it was attached.
 */
package com.melvetix.xingcustomer.ui.table;

import android.support.v7.widget.LinearLayoutManager;

import com.melvetix.common.entity.original.BasicPageResult;

class LoadMoreListener extends MaterialReportActivity.PagingScrollListener {
    final MaterialReportActivity activity;
    final BasicPageResult result;

    LoadMoreListener(MaterialReportActivity activity, LinearLayoutManager layoutManager, BasicPageResult result) {
        activity.super(layoutManager);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void loadPage(int page) {
        // Queries only while that result is not the last page and had rows; onScrolled has already
        // advanced activity.body.page.
        if (!result.lastPage && result.rows.size() != 0) {
            activity.queryMaterialReport(activity.body);
        }
    }
}
