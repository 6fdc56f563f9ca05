/*
 * Concrete endless-scroll listener tied to one loaded page result. It does nothing once that page
 * was the last one or came back empty. Otherwise it repeats the activity's issue or receive
 * request using the shared requestBody, whose page the base class has already incremented.
 */
package com.melvetix.xingcustomer.ui;

import android.support.v7.widget.LinearLayoutManager;

import com.melvetix.common.entity.original.BasicPageResult;

class PagingScrollListener extends HistoryOrderListActivity.EndlessScrollListener {
    final HistoryOrderListActivity outer;
    final BasicPageResult pageResult;

    PagingScrollListener(HistoryOrderListActivity outer, LinearLayoutManager layoutManager, BasicPageResult pageResult) {
        // EndlessScrollListener is an inner class of the activity, so its constructor has to be
        // called on an enclosing instance.
        outer.super(layoutManager);
        this.outer = outer;
        this.pageResult = pageResult;
    }

    @Override
    public void loadPage(int page) {
        if (pageResult.lastPage || pageResult.rows.size() == 0) {
            return;
        }
        if (outer.orderType.equals("issue")) {
            outer.loadIssueOrders(outer.requestBody);
        } else {
            outer.loadReceiveOrders(outer.requestBody);
        }
    }
}
