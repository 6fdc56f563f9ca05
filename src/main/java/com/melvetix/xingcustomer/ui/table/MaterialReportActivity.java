/*
 * Paged material report screen driven by two drop-down filters. onCreate sets page 1 of 10 rows
 * and builds the menu: userType 4 waits for projects and gets it in showProject, while other users
 * get a type menu with two fixed entries plus months. onFilterDone copies the selection into body
 * and queries once a code and a month are set. Each page reply lands in showMaterialReportPage,
 * which replaces or appends rows and attaches a fresh LoadMoreListener holding that reply.
 * Pull-to-refresh and an OrderEvent restart at page 1, and a row click opens
 * MaterialReportDetailActivity with the same filter values.
 */
package com.melvetix.xingcustomer.ui.table;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.squareup.otto.Subscribe;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.entity.body.MaterialReportBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.MaterialReportList;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.view2.MaterialReportPageView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.FilterListBinding;
import com.melvetix.xingcustomer.entity.FilterUrl;
import com.melvetix.xingcustomer.entity.event.OrderEvent;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import filter.DropDownMenu;
import filter.listener.FilterListener;

import java.util.ArrayList;
import java.util.List;

public class MaterialReportActivity extends BasicActivity implements FilterListener, DropDownMenu.OnRefreshEnableListener,
        SwipeRefreshLayout.OnRefreshListener, MaterialReportPageView, ProjectView
{
    FilterListBinding binding;
    MaterialReportAdapter adapter;
    TabFilterAdapter menuAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Request state for every query; the page is advanced by PagingScrollListener and reset to 1
     * by refresh, filtering and OrderEvent.
     */
    MaterialReportBody body = new MaterialReportBody();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                binding.refreshLayout.setRefreshing(false);
            }
        };
    };

    @Override
    public void onRefreshEnable(boolean active) {
        binding.refreshLayout.setEnabled(active);
    }

    /**
     * Otto subscriber, active between register in onCreate and unregister in onDestroy. It
     * restarts the list at page 1 with 10 rows using the current filters, without checking that
     * they are complete.
     */
    @Subscribe
    public void OrderEvent(OrderEvent event) {
        body.page = 1;
        body.rows = 10;
        queryMaterialReport(body);
    }

    @Override
    public void showMaterialReportPage(BasicPageResult<MaterialReportList> result) {
        handler.sendEmptyMessage(1);
        // A first page replaces the rows and hands body to the adapter again; later pages are
        // appended to what is already shown.
        if (result.firstPage) {
            adapter.setBody(body);
            adapter.setData(result.rows);
        } else {
            adapter.addData(result.rows);
        }
        // The listener reads body when a row is clicked, not when the page arrived. The extras
        // match what MaterialReportDetailActivity reads: userType 4 sends htCode, other users send
        // transType, both together with queryDate and the row's typeId.
        adapter.setClickListener((view, data) -> {
            Bundle bundle = new Bundle();

            String tag, code;
            if (UserSessionManager.getInstance().getLoginInfo().userType == 4){
                tag = "htCode";
                code = body.htCode;
            }else{
                tag = "transType";
                code = body.transType;
            }
            bundle.putString(tag, code);
            bundle.putString("queryDate", body.queryDate);
            bundle.putString("typeId", data.typeId);
            NavigationUtils.startActivity(MaterialReportActivity.this, MaterialReportDetailActivity.class, bundle);
        });
        // The listener keeps this page's result, and that result decides whether further scrolling
        // loads more. It replaces the listener of the page before.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new LoadMoreListener(this, layoutManager, result));
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        binding.dropDownMenu.close();
        body.page = 1;
        binding.dropDownMenu.setPositionTitle(position, positionTitle);
        // Column 0 is the project for userType 4 and the type (code "1" or "2") for other users;
        // column 1 is the month. An empty selection becomes null.
        switch (position){
            case 0:
                if (UserSessionManager.getInstance().getLoginInfo().userType == 4){
                    body.htCode = !TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? FilterUrl.instance().singleListPosition : null;
                }else{
                    body.transType = !TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? FilterUrl.instance().singleListPosition : null;
                }
                break;
            case 1:
                body.queryDate = !TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? FilterUrl.instance().singleListPosition : null;
                break;
        }
        adapter.setBody(body);
        // Since && binds tighter than ||, this returns when neither code is set or when no month
        // is set; a type with no month returns, while a type with a month goes on to query.
        if (TextUtils.isEmpty(body.htCode) && TextUtils.isEmpty(body.transType) || TextUtils.isEmpty(body.queryDate)) return;
        // Refresh is enabled only once a full filter exists, because onRefresh reuses body as it
        // stands.
        binding.refreshLayout.setEnabled(true);
        queryMaterialReport(body);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_table_list;
    }

    public void requestFilterData(){
        OrderApi.getInstance().loadProjects(this);
    }

    public void queryMaterialReport(MaterialReportBody body) {
        PaymentApi.getInstance().loadMaterialReportPage(this, body);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        EventBusManager.getInstance().register(this);
        setToolBarTitle("物资报表");
        binding = (FilterListBinding) getBindView();
        body.page = 1;
        body.rows = 10;

        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MaterialReportAdapter(this);
        adapter.setBody(body);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        binding.refreshLayout.setSize(0);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(false);
        binding.dropDownMenu.setOnRefreshEnableListener(this);
        if (UserSessionManager.getInstance().getLoginInfo().userType == 4){
            requestFilterData();
        }else{
            body.mchCode = UserSessionManager.getInstance().getLoginInfo().mchCode;

            // Other users filter by one of two fixed types, whose codes "1" and "2" reach
            // body.transType through onFilterDone.
            List<ProjectResults.ItemVOSBean> projects = new ArrayList<>();
            ProjectResults.ItemVOSBean itemVOSBean = new ProjectResults.ItemVOSBean();
            itemVOSBean.htName = "暂存";
            itemVOSBean.htCode = "1";
            projects.add(itemVOSBean);

            itemVOSBean = new ProjectResults.ItemVOSBean();
            itemVOSBean.htName = "调拨";
            itemVOSBean.htCode = "2";
            projects.add(itemVOSBean);

            menuAdapter = new TabFilterAdapter(getActivity(), DropdownOptions.selectTypeAndTimeItems, this);
            menuAdapter.setProjectItems(projects);
            menuAdapter.setSingleOptions(DateUtils.getRecentMonths());
            binding.dropDownMenu.setMenuAdapter(menuAdapter);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        FilterUrl.instance().clear();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Keeps every filter and goes back to page 1; a reply marked firstPage replaces the rows
        // instead of appending.
        body.page = 1;
        queryMaterialReport(body);
    }

    @Override
    public void showProject(ProjectResults result) {
        menuAdapter = new TabFilterAdapter(getActivity(), DropdownOptions.selectProjectAndTimeItems, this);
        menuAdapter.setProjectItems(result.itemVOS);
        menuAdapter.setSingleOptions(DateUtils.getRecentMonths());
        binding.dropDownMenu.setMenuAdapter(menuAdapter);
    }

    // 滚动到列表底部时请求下一页
    public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Item count seen when the last load finished. While loading is true, a load counts as
         * done once the adapter holds more items than this.
         */
        private int previousTotal = 0;
        /**
         * Starts true, so nothing is requested until the first rows are present.
         */
        private boolean loading = true;

        private int visibleItemCount;
        private int totalItemCount;
        private int firstVisibleItem;

        private LinearLayoutManager layoutManager;

        public PagingScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = layoutManager.getItemCount();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // Trace with 10 rows: the first scroll sees 10 > 0, clears loading and stores 10. When
            // 10 minus the visible child count is at most the first visible position, for example
            // 10 - 6 <= 4, the page goes to 2. Loading is then set again until the count passes
            // 10.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
                // Increments the enclosing activity's body.page before loadPage runs, so the query
                // that follows asks for the next page.
                loadPage(++body.page);
                loading = true;
            }
        }

        /**
         * Implemented by LoadMoreListener, which decides whether to query at all.
         */
        public abstract void loadPage(int page);
    }
}
