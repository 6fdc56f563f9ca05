/*
 * Shows a paged, pull-to-refreshable list of history orders, either "issue" or receive orders
 * depending on the "type" intent extra. A single shared requestBody holds the page, page size and
 * project filter. Refresh and filtering reset it to page 1, and the scroll listener advances it.
 * Each loaded page either replaces or extends the adapter data and installs a new
 * PagingScrollListener bound to that page. Users of type 4 also get a project drop-down filled by
 * loadProjects; for other users the tab layout is hidden.
 */
package com.melvetix.xingcustomer.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.entity.body.HistoryOrderBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.HistoryOrderResults;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.view2.HistoryOrderView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ListPageBindingBase;
import com.melvetix.xingcustomer.entity.FilterUrl;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.details.OrderDetailsActivity;

import filter.DropDownMenu;
import filter.listener.FilterListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderListActivity extends BasicActivity implements HistoryOrderView, DropDownMenu.OnRefreshEnableListener, SwipeRefreshLayout.OnRefreshListener, FilterListener, ProjectView {
    ListPageBindingBase binding;
    HistoryOrderListAdapter adapter;
    SingleFilterAdapter filterMenuAdapter;
    String orderType;
    /**
     * Shared mutable query: page is reset to 1 by onCreate, onRefresh and onFilterDone and is
     * pre-incremented by EndlessScrollListener, while rows stays at 10.
     */
    HistoryOrderBody requestBody = new HistoryOrderBody();
    private LinearLayoutManager layoutManager;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.refreshLayout.setRefreshing(false);
            }
        }
    };

    @Override
    public void onRefreshEnable(boolean enable) {
        binding.refreshLayout.setEnabled(enable);
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        binding.dropDownMenu.close();
        // Starting again from page 1 means the filtered result is requested from the first page.
        requestBody.page = 1;
        binding.dropDownMenu.setPositionTitle(position, positionTitle);
        // An empty selection is sent as null rather than as an empty string.
        requestBody.projectId = TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? null : FilterUrl.instance().singleListPosition;
        // "issue" goes to loadHistoryOrdersPage and any other type to loadHistoryOrders; onCreate,
        // onRefresh and PagingScrollListener repeat this same branch.
        if (orderType.equals("issue")) {
            loadIssueOrders(requestBody);
        } else {
            loadReceiveOrders(requestBody);
        }
    }

    @Override
    public void showHistoryOrders(BasicPageResult<HistoryOrderResults> pageResult) {
        handler.sendEmptyMessage(1);
        // The result's own firstPage flag decides between replacing the list and appending to it,
        // regardless of which page was asked for.
        if (pageResult.firstPage) {
            adapter.setData(pageResult.rows);
        } else {
            adapter.addData(pageResult.rows);
        }
        // The listener is set again on every page; it reads the item at click time and tells the
        // details screen whether it came from the issue or the receive history.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", adapter.getItem(position).orderId);
            bundle.putString("type", orderType.equals("issue") ? "issueHistory" : "receiveHistory");
            NavigationUtils.startActivity(this, OrderDetailsActivity.class, bundle);
        });
        // Each loaded page replaces the listener with one bound to that page's result.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, pageResult));

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_report;
    }

    public void loadReceiveOrders(HistoryOrderBody body) {
        OrderApi.getInstance().loadHistoryOrders(this, body);
    }

    public void loadIssueOrders(HistoryOrderBody body) {
        OrderApi.getInstance().loadHistoryOrdersPage(this, body);
    }

    public void loadProjects() {
        OrderApi.getInstance().loadProjects(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ListPageBindingBase) getBindView();
        if (getIntent() != null) {
            orderType = getIntent().getStringExtra("type");
            setToolBarTitle(orderType.equals("issue") ? "历史发料单" : "历史收料单");
        }

        // Pagination starts at page 1 with 10 rows per page.
        requestBody.page = 1;
        requestBody.rows = 10;
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addDivider(ColorUtils.getBackgroundColor(), ScreenUtils.dpToPx(15.0F));
        adapter = new HistoryOrderListAdapter(this, orderType);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        binding.refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);

        binding.dropDownMenu.setOnRefreshEnableListener(this);
        // getLoginInfo is dereferenced directly, so this screen expects a stored login; only
        // userType 4 requests the project list for the filter.
        if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType()==4) {
            loadProjects();
        }else {
            binding.dropDownMenu.tabLayout.setVisibility(View.GONE);
        }
        if (orderType.equals("issue")) {
            loadIssueOrders(requestBody);
        } else {
            loadReceiveOrders(requestBody);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // FilterUrl is a shared instance, so clearing it here stops this screen's project
        // selection from carrying over into the next one.
        FilterUrl.instance().clear();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from page 1 with the current project filter.
        requestBody.page = 1;
        if (orderType.equals("issue")) {
            loadIssueOrders(requestBody);
        } else {
            loadReceiveOrders(requestBody);
        }
    }

    @Override
    public void showProject(ProjectResults results) {
        List<String> options = new ArrayList<>();
        List<ProjectResults.ItemVOSBean> itemVOS = results.itemVOS;
        // An entry with an empty htCode is inserted at index 0 of the server list itself, and that
        // same list is what the filter adapter receives.
        ProjectResults.ItemVOSBean bean = new ProjectResults.ItemVOSBean();
        bean.htName = "全部";
        bean.htCode = "";
        itemVOS.add(0, bean);
        filterMenuAdapter = new SingleFilterAdapter(getActivity(), DropdownOptions.projectItems, this);
        filterMenuAdapter.setItems(results.itemVOS);
        binding.dropDownMenu.setMenuAdapter(filterMenuAdapter);
    }

    /**
     * Inner, non-static class, so it advances the enclosing activity's requestBody.page directly.
     * Each instance starts in the loading state with a previous count of 0.
     */
    public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
        private int previousItemCount = 0;
        private int itemCount;
        private int visibleItemCount;
        private int firstVisiblePosition;
        private boolean loading = true;
        private LinearLayoutManager layoutManager;

        public EndlessScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        public abstract void loadPage(int page);

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 当前屏幕所看到的子项个数
            visibleItemCount = recyclerView.getChildCount();
            // 当前RecyclerView的所有子项个数
            itemCount = layoutManager.getItemCount();
            // RecyclerView中第一个可见项的位置
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // 判断所有项是否已经加载完成了，如果之前是正在加载的状态，但是RecyclerView中的子项
            // 个数发生了变化，就认为数据已经加载完成了
            if (loading) {
                // A load counts as finished once the item count grows past the count recorded last
                // time. If a page adds no rows, loading stays true and this listener never
                // triggers again.
                if (itemCount > previousItemCount) {
                    loading = false;
                    previousItemCount = itemCount;
                }
            }
            // 判断是否要去加载数据
            boolean needLoad = !loading && (itemCount - visibleItemCount) <= firstVisiblePosition;
            if (needLoad) {
                loading = true;
                // Pre-increment: with page at 1, requestBody.page becomes 2 before loadPage runs,
                // and loadPage receives 2.
                loadPage(++requestBody.page);
            }
        }
    }
}
