/*
 * Shows the home list of orders page by page, with a drop-down filter menu whose columns depend on
 * the logged-in user type. Every request goes through loadOrders with one shared OrderListBody.
 * Pull-to-refresh, a filter choice and an OrderEvent reset it to page 1, while scrolling to the
 * end of the list raises the page by one. showOrderList receives each page and either rebuilds
 * homeLists on a first page or appends to it on later pages, then hands the sections to
 * HomeAdapter. For user type 4 the rows are grouped into daily, weekly and monthly sections, and
 * the filter menu is built only once the project list arrives in showProject.
 */
package com.melvetix.xingcustomer.ui.home;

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
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.entity.body.OrderListBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.OrderListResults;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.view2.OrderPageView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.FilterListBindingBase;
import com.melvetix.xingcustomer.entity.FilterUrl;
import com.melvetix.xingcustomer.entity.event.OrderEvent;
import com.melvetix.xingcustomer.entity.original.HomeList;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.bill.BillActivity;
import com.melvetix.xingcustomer.ui.details.OrderDetailsActivity;
import com.melvetix.xingcustomer.ui.details.PreOrderDetailsActivity;
import com.melvetix.xingcustomer.ui.report.ReportMenuAdapter;

import filter.listener.FilterListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description：首页
 */

public class HomeFragment extends BasicFragment implements FilterListener, SwipeRefreshLayout.OnRefreshListener, OrderPageView, ProjectView {

    FilterListBindingBase binding;
    ReportMenuAdapter filterMenu;
    HomeAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Rebuilt as new lists on every page, for user type 4 only, so they hold just the latest
     * page's rows split by dateType; for other user types they stay null.
     */
    private List<OrderListResults> dailyOrders; //日报料单
    private List<OrderListResults> weeklyOrders;//周报料单
    private List<OrderListResults> monthlyOrders;//月报料单

    private int userType;

    /**
     * Sections handed to HomeAdapter, each pairing a title with its orders; the same list object
     * is kept, cleared on a first page and extended on later ones.
     */
    private List<HomeList> homeLists = new ArrayList<>();

    /**
     * Shared query state. Filters set in onFilterDone persist across refreshes; every reload
     * path only resets page.
     */
    private OrderListBody queryBody = new OrderListBody();

    /** Whether the page shown last was the last one, and whether a page is on its way. */
    private boolean lastPage;
    private boolean loading;

    // 调用停止刷新
    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        // Message 1 turns off the swipe-refresh spinner; showOrderList posts it rather than
        // calling setRefreshing itself, so the call runs from this handler's message queue.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    };

    /**
     * Reloads page 1 with 10 rows when an OrderEvent is posted on the bus, keeping whatever
     * filters queryBody already carries.
     */
    @Subscribe
    public void OrderEvent(OrderEvent event) {
        queryBody.page = 1;
        queryBody.rows = 10;
        loadOrders(queryBody);
    }

    /**
     * Receives a page of orders. Clearing loading lets the scroll listener ask for the next page,
     * and storing lastPage stops it once the results mark the end.
     */
    @Override
    public void showOrderList(BasicPageResult<OrderListResults> results) {
        //停止刷新控件
        refreshHandler.sendEmptyMessage(1);
        lastPage = results.lastPage;
        loading = false;
        // Rows are split by dateType: "1" goes to daily, "2" to weekly and any other value to
        // monthly, so dateType values 1, 1, 3 give two daily rows and one monthly row.
        if (userType == 4) {
            dailyOrders = new ArrayList<>();
            weeklyOrders = new ArrayList<>();
            monthlyOrders = new ArrayList<>();

            for (OrderListResults order : results.rows) {

                if (order.dateType.equals("1")) {
                    dailyOrders.add(order);
                } else if (order.dateType.equals("2")) {
                    weeklyOrders.add(order);
                } else {
                    monthlyOrders.add(order);
                }
            }
        }

        // A first page replaces every section, which is how refresh and filter changes drop rows
        // from the earlier query.
        if (results.firstPage) {
            //每次刷新都要移除本地缓存
            homeLists.clear();
            // Other user types get one untitled section that holds the page's rows list directly.
            if (userType != 4) {
                HomeList home = new HomeList();
                home.title = "";
                home.homeList = results.rows;
                homeLists.add(home);
            } else {

                //日报料单
                if (dailyOrders.size() > 0) {
                    // Sections are added in daily, weekly, monthly order and only for non-empty
                    // groups, so rows with dateType 1, 1, 3 yield a daily section of two orders
                    // followed by a monthly section of one.
                    HomeList day = new HomeList();
                    day.homeList = new ArrayList<>();
                    day.title = "日报料单";
                    day.homeList.addAll(dailyOrders);
                    homeLists.add(day);
                }

                //周报料单
                if (weeklyOrders.size() > 0) {
                    HomeList week = new HomeList();
                    week.homeList = new ArrayList<>();
                    week.title = "周报料单";
                    week.homeList.addAll(weeklyOrders);
                    homeLists.add(week);
                }

                //月报料单
                if (monthlyOrders.size() > 0) {
                    HomeList month = new HomeList();
                    month.homeList = new ArrayList<>();
                    month.title = "月报料单";
                    month.homeList.addAll(monthlyOrders);
                    homeLists.add(month);
                }
            }
        } else {
            // Later pages for other user types are appended to the single section, which relies on
            // an earlier first page having created homeLists entry 0.
            if (userType != 4) {
                homeLists.get(0).homeList.addAll(results.rows);
            } else {
                //日报料单
                if (dailyOrders.size() > 0) {
                    // Daily rows join the section at index 0 when its title text marks it as the
                    // daily one; otherwise a new daily section is inserted at the front.
                    if ("日报料单".equals(homeLists.get(0).title)) {
                        homeLists.get(0).homeList.addAll(dailyOrders);
                    } else {
                        HomeList day = new HomeList();
                        day.homeList = new ArrayList<>();
                        day.title = "日报料单";
                        day.homeList.addAll(dailyOrders);
                        homeLists.add(0, day);
                    }
                }

                //周报料单

                if (weeklyOrders.size() > 0) {
                    // Weekly rows go into index 1 when that is the weekly section and into a new
                    // section inserted at index 1 when it is not; when homeLists has one entry or
                    // none, the new section is added at the end.
                    if (homeLists.size() > 1) {
                        if ("周报料单".equals(homeLists.get(1).title)) {
                            homeLists.get(1).homeList.addAll(weeklyOrders);
                        } else {
                            HomeList week = new HomeList();
                            week.homeList = new ArrayList<>();
                            week.title = "周报料单";
                            week.homeList.addAll(weeklyOrders);
                            homeLists.add(1, week);
                        }
                    } else {
                        HomeList week = new HomeList();
                        week.homeList = new ArrayList<>();
                        week.title = "周报料单";
                        week.homeList.addAll(weeklyOrders);
                        homeLists.add(week);
                    }
                }
            }
        }

        adapter.setData(homeLists);
    }

    /**
     * Passes this fragment, as the ProjectView, to loadProjects; called only for user type 4,
     * whose menu is built in showProject.
     */
    public void registerEventBus() {
        OrderApi.getInstance().loadProjects(this);
    }

    /**
     * Applies a filter choice read from the shared FilterUrl singleton and reloads from page 1.
     * pos means a different column per user type: type 2 has order type at 0; type 3 has
     * allocation status at 0 and order type at 1; every other type has report period at 0, project
     * at 1 and order type at 2. Choices made earlier in other columns stay in queryBody.
     */
    @Override
    public void onFilterDone(int pos, String positionTitle, String urlValue) {
        binding.dropDownMenu.close();

        binding.dropDownMenu.setPositionTitle(pos, positionTitle);

        queryBody.page = 1;

        if (userType == 2) {
            if (pos == 0) {//筛选单据类型
                queryBody.orderType = ReportCodeConverter.getStockOperationCode(FilterUrl.instance().singleListPosition);
            }
        } else if (userType == 3) {
            if (pos == 0) {
                queryBody.cusBusType = ReportCodeConverter.getAllocationStatusCode(FilterUrl.instance().singleListPosition);
            } else if (pos == 1) {//筛选单据类型
                queryBody.orderType = ReportCodeConverter.getStockOperationCode(FilterUrl.instance().singleListPosition);
            }
        } else {
            if (pos == 0) {
                //1：日   2：周  3：月
                queryBody.dateType = ReportCodeConverter.getReportTypeCode(FilterUrl.instance().singleListPosition);
            } else if (pos == 1) {
                // An empty selection clears the project filter by setting projectId to null rather
                // than to an empty string.
                queryBody.projectId = TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? null : FilterUrl.instance().singleListPosition;
            } else if (pos == 2) {
                queryBody.orderType = ReportCodeConverter.getStockOperationCode(FilterUrl.instance().singleListPosition);
            }
        }
        loadOrders(queryBody);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Pull-to-refresh goes back to page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        queryBody.page = 1;
        loadOrders(queryBody);
    }

    /**
     * Marks a request as in flight before asking for the page, so the scroll listener cannot start
     * a second one until showOrderList clears the flag; this fragment is handed over as the
     * OrderPageView.
     */
    public void loadOrders(OrderListBody orderListBody) {
        loading = true;
        OrderApi.getInstance().loadOrderListPage(this, orderListBody);
    }

    /**
     * Clears the selections held by FilterUrl so they do not carry into the next view, and
     * unregisters from the event bus to pair with the register call in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //清理筛选条件信息
        FilterUrl.instance().clear();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusManager.getInstance().register(this);
        binding = (FilterListBindingBase) getBindView();

        // Read before the adapter, the menu and the bill button are set up, since each of them
        // branches on it.
        userType = UserSessionManager.getInstance().getLoginInfo().userType;

        layoutManager = new LinearLayoutManager(getBasicActivity());
        binding.filterContentView.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(getActivity());
        binding.filterContentView.setAdapter(adapter);
        // The next page is asked for when the list is scrolled to its end.
        binding.filterContentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the end is reached. The lastPage and loading checks stop extra requests,
                // so scrolling on while page 2 loads does nothing until its result arrives.
                if (dy > 0 && !view.canScrollVertically(1) && !lastPage && !loading) {
                    queryBody.page += 1;
                    loadOrders(queryBody);
                }
            }
        });

        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        binding.swipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        binding.swipeRefresh.setOnRefreshListener(this);

        binding.swipeRefresh.setEnabled(true);

        // Type 2 and the other non-4 types get a fixed menu right away, while type 4 waits for the
        // project list.
        if (userType == 2) {
            filterMenu = new ReportMenuAdapter(getActivity(), DropdownOptions.inOutTypeItems, this);
            filterMenu.setStatusItems(Arrays.asList(DropdownOptions.allOutInItems));
            binding.dropDownMenu.setMenuAdapter(filterMenu);
        } else if (userType != 4) {
            filterMenu = new ReportMenuAdapter(getActivity(), DropdownOptions.reportInOutTypeItems, this);
            filterMenu.setTypeItems(Arrays.asList(DropdownOptions.allAllocateTemporaryItems));
            filterMenu.setStatusItems(Arrays.asList(DropdownOptions.allOutInItems));
            binding.dropDownMenu.setMenuAdapter(filterMenu);
        } else {
            registerEventBus();
        }

        // The bill entry is shown only for user types 2 and 3.
        ViewUtils.setVisible(binding.llBill, userType == 2 || userType == 3);

        ViewUtils.setOnClick(binding.llBill, v -> {
            NavigationUtils.startActivity(getBasicActivity(), BillActivity.class);
        });

        // Initial load asks for page 1 with 10 rows; queryType is set only here and stays for all
        // later requests.
        queryBody.page = 1;
        queryBody.rows = 10;
        queryBody.queryType = "0";
        loadOrders(queryBody);

        adapter.setItemClickListener((id, orderId, allotId, status) -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            if (!TextUtils.isEmpty(allotId)) {
                bundle.putString("allotId", allotId);
            }
            // Status 0 opens the pre-order details screen and any other status opens the order
            // details; allotId is put in the bundle only when it is non-empty.
            Class<? extends android.app.Activity> cls = status == 0 ? PreOrderDetailsActivity.class : OrderDetailsActivity.class;
            NavigationUtils.startActivity(getBasicActivity(), cls, bundle);
        });
    }

    /**
     * Builds the type 4 filter menu once projects arrive, with period, project and status item
     * lists.
     */
    @Override
    public void showProject(ProjectResults results) {
        List<ProjectResults.ItemVOSBean> itemVOS = results.itemVOS;
        ProjectResults.ItemVOSBean bean = new ProjectResults.ItemVOSBean();
        bean.htName = "全部";
        bean.htCode = "";
        // Puts a "全部" entry with an empty htCode at index 0 of the received list itself, ahead of
        // the loaded projects.
        itemVOS.add(0, bean);
        filterMenu = new ReportMenuAdapter(getActivity(), DropdownOptions.reportTypeProjectItems, this);
        filterMenu.setTypeItems(Arrays.asList(DropdownOptions.reportPeriodItems));
        filterMenu.setProjectItems(results.itemVOS);
        filterMenu.setStatusItems(Arrays.asList(DropdownOptions.allSendReceiveItems));
        binding.dropDownMenu.setMenuAdapter(filterMenu);
    }
}
