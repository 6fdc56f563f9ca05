/*
 * Financial statement screen whose query is built from drop-down filter selections. onCreate picks
 * the filter set by user type: userType 4 first loads projects and gets a project plus month menu
 * in showProject, while other users get a month-only menu and their merchant code in the body.
 * Each selection lands in onFilterDone, which writes the shared FilterUrl value into the body and
 * queries only once the fields that user type needs are present. The single statement returned is
 * shown as a one-row list.
 */
package com.melvetix.xingcustomer.ui.table;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.entity.body.FinancialStatementsBody;
import com.melvetix.common.entity.original.FinancialStatementsList;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.view2.FinancialView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.FilterListBinding;
import com.melvetix.xingcustomer.entity.FilterUrl;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.ui.bill.BillActivity;

import filter.DropDownMenu;
import filter.listener.FilterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务报表界面
 */
public class FinancialStatementsActivity extends BasicActivity implements FilterListener, DropDownMenu.OnRefreshEnableListener,
        FinancialView, ProjectView
{
    FilterListBinding binding;
    FinancialStatementsAdapter adapter;
    TabFilterAdapter menuAdapter;
    
    private LinearLayoutManager layoutManager;

    /**
     * Request body shared with the adapter through setBody and filled step by step by
     * onFilterDone.
     */
    FinancialStatementsBody body = new FinancialStatementsBody();

    @Override
    public void onRefreshEnable(boolean active) {
        binding.refreshLayout.setEnabled(active);
    }

    @Override
    public void showFinancialStatements(FinancialStatementsList result) {
        // The adapter always takes a list: a statement object becomes a one-element list, and a
        // null result passes null data after handing the adapter the current body.
        List<FinancialStatementsList> data = null;
        if (result != null) {
            data = new ArrayList<>();
            data.add(result);
            adapter.setData(data);
        } else {
            adapter.setBody(body);
            adapter.setData(data);
        }
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        binding.dropDownMenu.close();
        binding.dropDownMenu.setPositionTitle(position, positionTitle);
        // Column meaning depends on the menu built in onCreate or showProject. For userType 4,
        // column 0 is the project and column 1 the month; for other users the only column, 0, is
        // the month. An empty selection is stored as null, not as an empty string.
        switch (position){
            case 0:
                if (UserSessionManager.getInstance().getLoginInfo().userType == 4){
                    body.htCode = !TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? FilterUrl.instance().singleListPosition : null;
                }else{
                    body.queryDate = !TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? FilterUrl.instance().singleListPosition : null;
                }
                break;
            case 1:
                body.queryDate = !TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? FilterUrl.instance().singleListPosition : null;
                break;
        }
        adapter.setBody(body);
        // Keeps partial filters from querying: userType 4 needs both a project and a month, so a
        // chosen project with no month yet returns here; other users need only a month.
        if (UserSessionManager.getInstance().getLoginInfo().userType == 4){
            if (TextUtils.isEmpty(body.htCode) || TextUtils.isEmpty(body.queryDate)) return;
        }else{
            if (TextUtils.isEmpty(body.queryDate)) return;
        }
        queryFinancialStatements(body);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_table_list;
    }

    public void queryFinancialStatements(FinancialStatementsBody body) {
        PaymentApi.getInstance().loadFinancialStatements(this, body);
    }

    public void requestFilterData(){
        OrderApi.getInstance().loadProjects(this);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBusManager.getInstance().register(this);
        setToolBarTitle("财务报表");
        binding = (FilterListBinding) getBindView();
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FinancialStatementsAdapter(this);
        adapter.setBody(body);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        binding.refreshLayout.setSize(0);
        // Refresh stays disabled until onRefreshEnable enables it.
        binding.refreshLayout.setEnabled(false);
        binding.dropDownMenu.setOnRefreshEnableListener(this);
        // For userType 4 no menu adapter is set here; the drop-down gets one only when the
        // projects reply reaches showProject.
        if (UserSessionManager.getInstance().getLoginInfo().userType == 4){
            requestFilterData();
        }else{
            body.mchCode = UserSessionManager.getInstance().getLoginInfo().mchCode;

            menuAdapter = new TabFilterAdapter(getActivity(), DropdownOptions.timeItems, this);
            menuAdapter.setSingleOptions(DateUtils.getRecentMonths());
            binding.dropDownMenu.setMenuAdapter(menuAdapter);
        }
        // Only userType 2 and 3 get the bill menu item, which opens BillActivity; any other item
        // id is left unhandled by returning false.
        if (UserSessionManager.getInstance().getLoginInfo().userType == 2 || UserSessionManager.getInstance().getLoginInfo().userType == 3){
            setToolBarMenu(R.menu.menu_bill, item -> {
                if (item.getItemId () != R.id.menu_bill) {
                    return false;
                }
                NavigationUtils.startActivity(FinancialStatementsActivity.this, BillActivity.class);
                return true;
            });
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Clears the shared FilterUrl selection that onFilterDone reads, so a later filter screen
        // does not start with this screen's choice.
        FilterUrl.instance().clear();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void showProject(ProjectResults result) {
        // Builds the project and month menu from the project list of the loadProjects reply.
        menuAdapter = new TabFilterAdapter(getActivity(), DropdownOptions.selectProjectAndTimeItems, this);
        menuAdapter.setProjectItems(result.itemVOS);
        menuAdapter.setSingleOptions(DateUtils.getRecentMonths());
        binding.dropDownMenu.setMenuAdapter(menuAdapter);
    }
}
