/*
 * Shows per-item rent or repair fee details for one month, opened with queryDate, type and, for
 * user type 4, htCode extras. onCreate copies those extras into a request body, sets the title and
 * the adapter, and asks PaymentApi to load data, passing this activity as the RentFeeView that
 * receives showRentFees. The unfiltered result also builds the drop-down filter of item types.
 * Picking an item stores its typeId in the shared FilterUrl, and onFilterDone copies it into the
 * body before reloading. Pull-to-refresh starts disabled and is switched only through the
 * drop-down menu's onRefreshEnable callback.
 */
package com.melvetix.xingcustomer.ui.table;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.melvetix.common.entity.body.FinancialStatementsBody;
import com.melvetix.common.entity.original.RentFeeDetail;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.view2.RentFeeView;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.FilterListBinding;
import com.melvetix.xingcustomer.entity.FilterUrl;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import filter.DropDownMenu;
import filter.listener.FilterListener;

import java.util.List;

public class ProjectFeeActivity extends BasicActivity implements FilterListener, DropDownMenu.OnRefreshEnableListener, RentFeeView {

    FilterListBinding binding;
    private LinearLayoutManager layoutManager;
    ProjectFeeAdapter adapter;

    FinancialStatementsBody body = new FinancialStatementsBody();
    private String queryDate;
    private String htCode;
    private String type;
    ProjectFeeMenuAdapter filterMenu;

    @Override
    public int getContentLayout() {
        return R.layout.activity_table_list;
    }


    @Override
    public void onRefreshEnable(boolean enabled) {
        binding.refreshLayout.setEnabled(enabled);
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        binding.dropDownMenu.close();
        binding.dropDownMenu.setPositionTitle(position, positionTitle);
        // An empty selection resets typeId to null, so the reload is unfiltered and showRentFees
        // rebuilds the menu.
        body.typeId = TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? null : FilterUrl.instance().singleListPosition;
        // Only the exact string rentFee loads rent fees; any other type, null included, loads
        // repair details.
        if ("rentFee".equals(this.type))
            loadRentFee(body);
        else
            loadRepairFee(body);
    }

    @Override
    public void showRentFees(List<RentFeeDetail> fees) {
        // The filter menu is only built from the unfiltered result
        if (TextUtils.isEmpty(body.typeId)) {
            filterMenu = new ProjectFeeMenuAdapter(getActivity(), DropdownOptions.materialTypeItems, this);
            filterMenu.setItems(fees);
            binding.dropDownMenu.setMenuAdapter(filterMenu);
        }
        // Each result, rent or repair, replaces the whole list.
        adapter.setData(fees);

    }


    public void loadRentFee(FinancialStatementsBody body) {
        PaymentApi.getInstance().loadRentFees(this, body);
    }

    public void loadRepairFee(FinancialStatementsBody body) {
        // Passes this activity as the RentFeeView, just as loadRentFee does.
        PaymentApi.getInstance().loadRentFeeDetails(this, body);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FilterListBinding) getBindView();
        if (getIntent() != null) {
            queryDate = getIntent().getStringExtra("queryDate");
            type = getIntent().getStringExtra("type");
            // User type 4 filters by the htCode extra; other users send their own mchCode from the
            // login session instead.
            if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4) {
                htCode = getIntent().getStringExtra("htCode");
                body.htCode = htCode;
            } else {
                body.mchCode = UserSessionManager.getInstance().getLoginInfo().realmGet$mchCode();
            }
            body.queryDate = queryDate;
            // rentFee gives the rent detail title for user type 4 or the transfer-fee detail title
            // otherwise; any other type gives the repair detail title.
            setToolBarTitle("rentFee".equals(type) ? UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4 ? "租费明细" : "调拨费明细" : "维修费明细");
        }
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The type stays fixed for the adapter's lifetime and decides which header layout every
        // row uses.
        adapter = new ProjectFeeAdapter(this, type);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setEnabled(false);
        binding.dropDownMenu.setOnRefreshEnableListener(this);
        if ("rentFee".equals(type))
            loadRentFee(body);
        else
            loadRepairFee(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls clear on the shared FilterUrl instance that the filter menu writes its selection
        // into.
        FilterUrl.instance().clear();
    }
}
