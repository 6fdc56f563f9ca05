/*
 * Shows a paged list of send or receive orders, chosen by the orderType argument, with a dropdown
 * filter menu, pull-to-refresh and load-more on scroll. onViewCreated builds the status titles for
 * the user type and sets up the list. For user type 4 it first loads projects so that showProject
 * can build a project-and-status menu; other users get a status-only menu at once. Every request
 * sends the single orderBody, which refresh, filter picks, order events and scrolling each change
 * before calling requestOrders. showOrderPage stops the refresh spinner, replaces or appends rows,
 * and installs the row click and load-more listeners.
 */
package com.melvetix.xingcustomer.ui.sendreceive;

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
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.entity.body.OrderListBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.OrderListResults;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.view2.OrderListView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ListPageBindingBase;
import com.melvetix.xingcustomer.entity.FilterUrl;
import com.melvetix.xingcustomer.entity.event.OrderEvent;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.MultiFilterAdapter;
import com.melvetix.xingcustomer.ui.details.OrderDetailsActivity;

import filter.DropDownMenu;
import filter.listener.FilterListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendReceiveFragment extends BasicFragment implements FilterListener, DropDownMenu.OnRefreshEnableListener,
        SwipeRefreshLayout.OnRefreshListener, OrderListView, ProjectView {

    ListPageBindingBase binding;
    /**
     * Null for user type 4 until showProject builds it.
     */
    MultiFilterAdapter menuAdapter;
    SendReceiveAdapter adapter;
    private LinearLayoutManager layoutManager;

    private List<String> menuTitles = new ArrayList<>();
    /**
     * Shared request state: page, rows, orderType and the filter fields persist across requests,
     * so each caller changes only the fields it needs.
     */
    OrderListBody orderBody = new OrderListBody();
    /**
     * Read from the login info in onViewCreated; 4 adds a project filter, and the values 4, 2 or
     * any other each pick a different pending-confirmation status label.
     */
    private int userType;

    /**
     * 设置是否支持下拉刷新
     *
     * @param enable
     */
    @Override
    public void onRefreshEnable(boolean enable) {
        binding.refreshLayout.setEnabled(enable);
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_report;
    }

    public void requestOrders(OrderListBody body) {
        // Passes this fragment as the view that receives the result; orderBody is sent as it
        // stands, so its page and filters must be set before this call.
        OrderApi.getInstance().loadOrderList(this, body);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with register in onViewCreated, which runs again for a new view.
        // Clears the shared filter selection so it does not carry over into the next list screen.
        FilterUrl.instance().clear();
        EventBusManager.getInstance().unregister(this);
    }


    @Override
    public void onRefresh() {
        // Only the page is reset and the current filters stay, so a refresh reloads page 1 of the
        // filtered list.
        orderBody.page = 1;
        requestOrders(orderBody);
    }

    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only one handled; it stops the refresh spinner, and showOrderPage
            // sends it for every loaded page.
            switch (msg.what) {
                case 1:
                    binding.refreshLayout.setRefreshing(false);
                    break;
            }
        }
    };


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusManager.getInstance().register(this);

        binding = (ListPageBindingBase) getBindView();
        userType = UserSessionManager.getInstance().getLoginInfo().realmGet$userType();

        // Cleared first because this list belongs to the fragment and outlives a rebuilt view;
        // with no arguments it stays empty.
        menuTitles.clear();
        if (getArguments() != null) {
            orderBody.orderType = getArguments().getString("orderType");
            // Send orders append the pending-confirmation label at the end; receive orders insert
            // it before the last entry, e.g. with four entries it lands at index 3 and the old
            // last entry moves to index 4.
            if (orderBody.orderType.equals("1")) {
                //发
                menuTitles.addAll(Arrays.asList(DropdownOptions.fullOrderStatusItems));
                // User type 4 gets 待项目方确认, user type 2 gets 待入驻客户确认, and any other value gets
                // 待外部客户确认.
                menuTitles.add(userType == 4 ? "待项目方确认" : userType == 2 ? "待入驻客户确认" : "待外部客户确认");

            } else {
                //收
                menuTitles.addAll(Arrays.asList(DropdownOptions.orderStatusItems));
                menuTitles.add(menuTitles.size() - 1, userType == 4 ? "待项目方确认" : userType == 2 ? "待入驻客户确认" : "待外部客户确认");
            }
        }


        // Every list starts at page 1 with 10 rows per page.
        orderBody.page = 1;
        orderBody.rows = 10;
        layoutManager = new LinearLayoutManager(getBasicActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Separates the rows with a 15dp divider in the background colour.
        binding.recyclerView.addDivider(ColorUtils.getBackgroundColor(), ScreenUtils.dpToPx(15f));

        adapter = new SendReceiveAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);


        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        binding.refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);

        binding.dropDownMenu.setOnRefreshEnableListener(this);

        // For type 4 the menu is built only after projects arrive, in showProject.
        if (userType == 4) {
            //请求项目数据
            registerEventBus();
        } else {
            menuAdapter = new MultiFilterAdapter(getActivity(), DropdownOptions.statusItems, this);
            // menuTitles is passed as the status items, so it must be filled above before this
            // call.
            menuAdapter.setStatusItems(menuTitles);
            binding.dropDownMenu.setMenuAdapter(menuAdapter);
        }

        //请求订单数据
        requestOrders(orderBody);
    }


    @Subscribe
    public void OrderEvent(OrderEvent event) {
        // Resets to page 1 with 10 rows but keeps the filters, so an order event reloads the first
        // page of the current filtered list.
        orderBody.page = 1;
        orderBody.rows = 10;
        requestOrders(orderBody);
    }


    public void registerEventBus() {
        // Loads the project list. The result arrives in showProject.
        OrderApi.getInstance().loadProjects(this);
    }


    /**
     * Watches scrolling and asks for the next page once each time the item count grows.
     */
    public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

        public OnLoadMoreScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        private LinearLayoutManager layoutManager;
        private int visibleCount;
        private int totalCount;
        private int firstVisiblePosition;
        /**
         * True while a page is awaited; it turns false only after the item count grows past
         * previousTotal, which keeps the same page from being requested twice.
         */
        private boolean loading = true;
        private int previousTotal = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            visibleCount = recyclerView.getChildCount();
            totalCount = layoutManager.getItemCount();
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (loading) {
                // E.g. after a first page of 10 rows, totalCount 10 > 0 clears loading and
                // previousTotal becomes 10.
                if (totalCount > previousTotal) {
                    loading = false;
                    previousTotal = totalCount;
                }
            }
            // 未在加载且已滚动到底部时加载下一页
            if (!loading && (totalCount - visibleCount) <= (firstVisiblePosition)) {
                // Fires when the rows from the first visible one onward fit on screen, e.g. 10
                // items, 5 visible, first visible 5 gives 10 - 5 <= 5. orderBody.page is advanced
                // here before onLoadMore runs, even when onLoadMore then makes no request.
                onLoadMore(++orderBody.page);
                loading = true;
            }
        }

        public abstract void onLoadMore(int page);

    }

    @Override
    public void onFilterDone(int position, String title, String extra) {
        // Closes the menu and goes back to page 1, because a new filter makes the earlier pages
        // stale.
        binding.dropDownMenu.close();
        orderBody.page = 1;
        binding.dropDownMenu.setPositionTitle(position, title);
        // For user type 4, tab 0 is the project and tab 1 the status; otherwise tab 0 is the
        // status. The values come from the shared FilterUrl selection, not from title.
        if (userType == 4) {
            if (position == 0) {
                // An empty selection, such as the 全部 entry that showProject adds with htCode "",
                // clears the project filter by sending null.
                orderBody.projectId = (TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? null : FilterUrl.instance().singleListPosition);
            } else if (position == 1) {
                // Send orders (orderType 1) map the status through the plan status codes, and
                // receive orders through the task status codes.
                orderBody.orderStatus = orderBody.orderType.equals("1") ? ReportCodeConverter.getPlanStatusCode
                        (FilterUrl.instance().singleListPosition) : ReportCodeConverter.getTaskStatusCode(FilterUrl.instance().singleListPosition);
            }
        } else {
            if (position == 0) {
                orderBody.orderStatus = orderBody.orderType.equals("1") ? ReportCodeConverter.getPlanStatusCode
                        (FilterUrl.instance().singleListPosition) : ReportCodeConverter.getTaskStatusCode(FilterUrl.instance().singleListPosition);

            }
        }

        requestOrders(orderBody);
    }

    @Override
    public void showOrderPage(BasicPageResult<OrderListResults> result) {
        refreshHandler.sendEmptyMessage(1);
        // A first page, e.g. after a refresh or a filter change, replaces the rows; later pages
        // are appended.
        if (result.firstPage) {
            adapter.setData(result.rows);
        } else {
            adapter.addData(result.rows);
        }
        // Set again for each page; the item is looked up at tap time, and allotId is passed only
        // when it is non-empty.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", adapter.getItem(position).orderId);
            if (!TextUtils.isEmpty(adapter.getItem(position).allotId))
                bundle.putString("allotId", adapter.getItem(position).allotId);
            NavigationUtils.startActivity(getBasicActivity(), OrderDetailsActivity.class, bundle);
        });
        // Each loaded page replaces the scroll listener with one bound to that page's result.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new OnLoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // Uses the result of the page that installed this listener: there is no request
                // after the last page or after an empty page; otherwise orderBody already carries
                // the advanced page number.
                if (result.lastPage || result.rows.size() == 0) return;
                requestOrders(orderBody);
            }
        });
    }


    @Override
    public void showProject(ProjectResults result) {
        // projects is the same list as result.itemVOS, so the 全部 entry added here at index 0 is
        // also in the list handed to setProjectItems.
        List<ProjectResults.ItemVOSBean> projects = result.itemVOS;
        ProjectResults.ItemVOSBean bean = new ProjectResults.ItemVOSBean();
        // Its empty htCode lets onFilterDone turn this pick into a null projectId, which shows
        // orders from all projects.
        bean.htName = "全部";
        bean.htCode = "";
        projects.add(0, bean);

        // User type 4 gets project and status tabs; menuTitles must already hold the status labels
        // built in onViewCreated.
        menuAdapter = new MultiFilterAdapter(getActivity(), DropdownOptions.projectAndStatusItems, this);
        menuAdapter.setProjectItems(result.itemVOS);
        menuAdapter.setStatusItems(menuTitles);
        binding.dropDownMenu.setMenuAdapter(menuAdapter);
    }

}
