/*
 * Shows the paged order report list for the logged-in user, with pull-to-refresh, a dropdown
 * filter menu and more pages loaded at the end of the list. One OrderListBody holds the paging and
 * filter state. Refresh, filter changes and OrderEvent posts reset it to page 1, and the scroll
 * listener advances its page. Every path sends it through loadOrders to OrderApi, whose results
 * come back in showOrderList. For user type 4 the menu is built only after the project list
 * arrives in showProject; other types build it in onViewCreated.
 */
package com.melvetix.xingcustomer.ui.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.squareup.otto.Subscribe;

import com.belvalin.android.library.basic.component.BasicFragment;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.melvetix.common.entity.body.OrderListBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.OrderListResults;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.view2.OrderPageView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ListPageBindingBase;
import com.melvetix.xingcustomer.entity.FilterUrl;
import com.melvetix.xingcustomer.entity.event.OrderEvent;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.details.PreOrderDetailsActivity;

import filter.listener.FilterListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  项目-出入库报表
 */
public class ReportFragment extends BasicFragment implements
        FilterListener, SwipeRefreshLayout.OnRefreshListener,
        OrderPageView, ProjectView
{
    ReportAdapter adapter;  //订单列表的适配器
    ReportMenuAdapter menuAdapter;
    ListPageBindingBase binding;
    /**
     * Shared request state; a filter set on it stays in force for later pages and refreshes until
     * it is changed again.
     */
    OrderListBody requestBody = new OrderListBody();
    private int userType;
    private LinearLayoutManager layoutManager;

    @Override
    public int getContentLayout()
    {
        return R.layout.fragment_report;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Paired with unregister in onDestroyView.
        EventBusManager.getInstance().register(this);

        binding =  (ListPageBindingBase) getBindView();

        // Read once per view; both the menu layout and the mapping in onFilterDone depend on it.
        userType = UserSessionManager.getInstance().getLoginInfo().realmGet$userType();

        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addDivider(ColorUtils.getBackgroundColor(), ScreenUtils.dpToPx(15.0F));
        adapter = new ReportAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        binding.refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
        //设置菜单（客户-出入库）
        if (userType == 4){
            registerEventBus();
        }else{
            // Type 2 gets status items only, while other non-4 types also get type items
            // separating allocation from temporary orders.
            menuAdapter = new ReportMenuAdapter(getActivity(), userType == 2 ?
                    DropdownOptions.inOutTypeItems : DropdownOptions.reportInOutTypeItems, this);
            if (userType == 2){
                menuAdapter.setStatusItems(Arrays.asList(DropdownOptions.allOutInItems));
            }else{
                menuAdapter.setTypeItems(Arrays.asList(DropdownOptions.allAllocateTemporaryItems));
                menuAdapter.setStatusItems(Arrays.asList(DropdownOptions.allOutInItems));
            }
            binding.dropDownMenu.setMenuAdapter(menuAdapter);
        }
        // The first load asks for page 1 with 10 rows; its result fills the list and installs the
        // first scroll listener.
        requestBody.page = 1;
        requestBody.rows = 10;
        loadOrders(requestBody);
    }

    public void registerEventBus(){
        // Only requests the project list; the reply arrives in showProject, which builds the type
        // 4 menu, so that menu appears after the network answer.
        OrderApi.getInstance().loadProjects(this);
    }

    @Override
    public void showProject(ProjectResults result) {
        List<String> projectItems = new ArrayList<>();
        //项目信息
        List<ProjectResults.ItemVOSBean> projects = result.itemVOS;
        //项目选择
        ProjectResults.ItemVOSBean item = new ProjectResults.ItemVOSBean();
        // An "all" entry with an empty code goes first; choosing it makes onFilterDone send a null
        // projectId, which means no project filter.
        item.htName = "全部";
        item.htCode = "";
        // Inserts into result.itemVOS itself, so that list must be modifiable.
        projects.add(0, item);
        menuAdapter = new ReportMenuAdapter(getActivity(), DropdownOptions.reportTypeProjectItems, this);
        menuAdapter.setTypeItems(Arrays.asList(DropdownOptions.reportPeriodItems));
        menuAdapter.setProjectItems(projects);
        menuAdapter.setStatusItems(Arrays.asList(DropdownOptions.allSendReceiveItems));
        binding.dropDownMenu.setMenuAdapter(menuAdapter);
    }

    @Subscribe
    public void OrderEvent(OrderEvent event) {
        requestBody.page = 1;
        requestBody.rows = 10;
        loadOrders(requestBody);
    }

    /**
     * 加载订单列表
     */
    public void loadOrders(OrderListBody requestBody){
        OrderApi.getInstance().loadOrderListPage(this, requestBody);
    }

    @Override
    public void showOrderList(BasicPageResult<OrderListResults> datas) {
        refreshHandler.sendEmptyMessage(1);
        // A first-page result replaces the rows, and any other page is appended after them.
        if (datas.firstPage){
            adapter.setData(datas.rows);
        }else{
            adapter.addData(datas.rows);
        }
        // Set again for every page; the item is looked up at click time, and allotId is passed
        // only when non-empty.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bd = new Bundle();
            bd.putString("orderId", adapter.getItem(position).orderId);
            if (!TextUtils.isEmpty(adapter.getItem(position).allotId))
                bd.putString("allotId", adapter.getItem(position).allotId);
            NavigationUtils.startActivity(getBasicActivity(),  PreOrderDetailsActivity.class, bd);
        });
        // Only the listener of the latest page stays, so one scroll to the end loads one page.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new ReportPageScrollListener(layoutManager, datas));
    }

    public class ReportPageScrollListener extends EndlessScrollListener{
        private final BasicPageResult datas;

        public ReportPageScrollListener(LinearLayoutManager layoutManager, BasicPageResult datas) {
            super(layoutManager);
            this.datas = datas;
        }
        @Override
        public void onLoadMore(int pages) {
            // Runs after EndlessScrollListener has already raised requestBody.page. On the last
            // page or an empty page nothing is requested, and the next refresh, filter change or
            // OrderEvent sets page back to 1.
            if (datas.lastPage || datas.rows.size() == 0)
                return;
            loadOrders(requestBody);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                binding.refreshLayout.setRefreshing(false);
            }
        }
    };

    @Override
    public void onFilterDone(int menuPosition, String positionTitle, String urlValue) {
        binding.dropDownMenu.close();
        // A filter change restarts from page 1; rows keeps its last value.
        requestBody.page = 1;
        binding.dropDownMenu.setPositionTitle(menuPosition, positionTitle);
        // menuPosition names a different column per user type. For type 2, column 0 is in/out. For
        // type 3, column 0 is allocation versus temporary and column 1 is in/out. Other types use
        // 0 for period, 1 for project and 2 for send/receive status. The chosen value is read from
        // the shared FilterUrl, and an empty project value becomes null, so no project filter is
        // sent.
        if (userType == 2){
            if (menuPosition == 0){
                //全部-进出
                requestBody.orderType = ReportCodeConverter.getStockOperationCode(FilterUrl.instance().singleListPosition);
            }
        }else if (userType == 3){
            if (menuPosition == 0){
                //全部-临时--调拨
                requestBody.cusBusType = ReportCodeConverter.getAllocationStatusCode(FilterUrl.instance().singleListPosition);
            }else if (menuPosition == 1){
                //全部-出入
                requestBody.orderType = ReportCodeConverter.getStockOperationCode(FilterUrl.instance().singleListPosition);
            }
        }else{
            if (menuPosition == 0){
                //全部-周期
                requestBody.dateType = ReportCodeConverter.getReportTypeCode(FilterUrl.instance().singleListPosition);
            }else if (menuPosition == 1){
                //全部-项目
                requestBody.projectId = TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? null : FilterUrl.instance().singleListPosition;
            }else if (menuPosition == 2){
                //全部-收发状态
                requestBody.orderType = ReportCodeConverter.getStockOperationCode(FilterUrl.instance().singleListPosition);
            }
        }
        //搜索某个下拉状态
        loadOrders(requestBody);
    }

    @Override
    public void onRefresh()
    {
        requestBody.page = 1;
        requestBody.rows = 10;
        loadOrders(requestBody);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // FilterUrl is one shared instance, so clearing it keeps this view's last choice out of
        // the next one.
        FilterUrl.instance().clear();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Calls onLoadMore once when the last item comes into view, then waits for the item count to
     * grow before it can call again.
     */
    public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

        private int visibleItemCount;
        private int totalItemCount;
        private int firstVisibleItem;

        private int previousTotalItemCount = 0;
        private boolean loading = true;

        private LinearLayoutManager layoutManager;

        public EndlessScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            visibleItemCount = view.getChildCount();
            totalItemCount = layoutManager.getItemCount();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // previousTotalItemCount starts at 0 in each new listener, so the first scroll over a
            // filled list arms it.
            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }

            // Example: with 10 items, 5 on screen and first visible index 5, 10 − 5 = 5 ≤ 5, so
            // page becomes 2 and loading turns true. When that page arrives, showOrderList
            // installs a fresh listener, which arms itself on its first scroll.
            if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
                requestBody.page += 1;
                onLoadMore(requestBody.page);
                loading = true;
            }
        }

        public abstract void onLoadMore(int page);
    }

}
