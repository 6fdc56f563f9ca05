/*
 * Lists e-sign records for one status taken from the launching intent, "1" for pending and "2" for
 * signed, and lets the user open each one. A single QuerySignBody carries the status and an
 * optional project filter. onCreate, pull-to-refresh, a filter choice and a SignStatusEvent all
 * resend it through requestSignList. Results return in showEsignResults, which stops the spinner,
 * hands the list to the adapter and installs a click handler. That handler either requests a
 * signing URL for H5Activity or requests the signed files for PdfWebviewActivity. The project
 * filter is loaded only for users of type 4.
 */
package com.melvetix.xingcustomer.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.squareup.otto.Subscribe;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.melvetix.common.AppConfig;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.common.entity.body.QuerySignBody;
import com.melvetix.common.entity.body.SignFileBody;
import com.melvetix.common.entity.body.SignUrlBody;
import com.melvetix.common.entity.event.SignStatusEvent;
import com.melvetix.common.entity.original.EsignResults;
import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.common.entity.original.SignFilesResults;
import com.melvetix.common.entity.original.SignUrlResults;
import com.melvetix.common.ui.H5Activity;
import com.melvetix.common.ui.PdfWebviewActivity;
import com.melvetix.common.view2.EsignListView;
import com.melvetix.common.view2.ProjectView;
import com.melvetix.common.view2.SignFilesView;
import com.melvetix.common.view2.SignUrlView;
import com.melvetix.xingcustomer.DropdownOptions;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.RefreshFilterBindingBase;
import com.melvetix.xingcustomer.entity.FilterUrl;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import filter.DropDownMenu;
import filter.listener.FilterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待签署/已签署单据列表
 */
public class UserToBeSignActivity extends BasicActivity implements EsignListView, SignUrlView,
        DropDownMenu.OnRefreshEnableListener, SwipeRefreshLayout.OnRefreshListener, FilterListener, ProjectView, SignFilesView {

    private LinearLayoutManager layoutManager;
    private SignListAdapter listAdapter;
    /**
     * Shared by every list request, so a project chosen in the filter stays applied on refresh and
     * on event-driven reloads.
     */
    private QuerySignBody querySignBody = new QuerySignBody();
    RefreshFilterBindingBase binding;
    SingleFilterAdapter menuAdapter;
    private String appScheme;
    private String signStatus;

    /**
     * A message with what 1 stops the refresh spinner; the no-argument Handler binds to the looper
     * of the thread creating the activity, so the change runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.refreshLayout.setRefreshing(false);
            }
        }
    };

    @Override
    public void showSignFiles(List<SignFilesResults> resultsList) {
        // Only the first file is opened; a null or empty list opens nothing.
        if (resultsList != null && resultsList.size() != 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("signFiles", resultsList.get(0));
            NavigationUtils.startActivity(this, PdfWebviewActivity.class, bundle);
        }
    }

    @Override
    public void onRefreshEnable(boolean enabled) {
        binding.refreshLayout.setEnabled(enabled);
    }

    @Subscribe
    public void SignStatusEvent(SignStatusEvent event) {
        // Reloads with the current query, keeping the status and the project filter.
        requestSignList(querySignBody);
    }

    @Override
    public void showSignUrl(SignUrlResults results) {
        Bundle bundle = new Bundle();
        bundle.putString("url", results.url);
        NavigationUtils.startActivity(this, H5Activity.class, bundle);
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // The menu is closed and its tab retitled before the reload is sent.
        binding.dropDownMenu.close();
        binding.dropDownMenu.setPositionTitle(position, positionTitle);

        // projectId is read from FilterUrl's shared state, not from the urlValue argument. An empty
        // value is sent as null.
        querySignBody.projectId = TextUtils.isEmpty(FilterUrl.instance().singleListPosition) ? null : FilterUrl.instance().singleListPosition;
        requestSignList(querySignBody);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_tobe_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusManager.getInstance().register(this);
        // binding must be set before anything below touches the recycler or refresh layout.
        binding = (RefreshFilterBindingBase) getBindView();

        if (getIntent() != null) {
            appScheme = getIntent().getStringExtra("appScheme");
            signStatus = getIntent().getStringExtra("signStatus"); // 1是待签, 2是已签
            setToolBarTitle("1".equals(signStatus) ? "待签署单据" : "已签署单据");
        }
        layoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addDivider(ColorUtils.getBackgroundColor(), ScreenUtils.dpToPx(15.0F));
        // The adapter is built after signStatus is read, because its empty-row message depends on
        // it.
        listAdapter = new SignListAdapter(this, signStatus);
        binding.recycler.setAdapter(listAdapter);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary,
                R.color.colorPrimary);
        binding.refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnabled(true);
        binding.dropDownMenu.setOnRefreshEnableListener(UserToBeSignActivity.this);
        // The status is copied into the query before the first request, and the click handler
        // later reads it back from here.
        querySignBody.signStatus = signStatus;
        requestSignList(querySignBody);

        // Login info must be present at this point; other user types get the filter tabs hidden
        // and no project request.
        if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4) {
            loadProjects();
        } else {
            binding.dropDownMenu.tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        // Clears the shared filter state so a later screen does not start with this one's project
        // selection.
        FilterUrl.instance().clear();
    }

    @Override
    public void onRefresh() {
        requestSignList(querySignBody);
    }

    public void loadProjects() {
        OrderApi.getInstance().loadProjects(this);
    }

    public void requestSignUrl(SignUrlBody signUrlBody) {
        OrderApi.getInstance().loadSignUrl(this, signUrlBody);
    }

    public void requestSignList(QuerySignBody signBody) {
        OrderApi.getInstance().querySignRecords(this, signBody);
    }

    public void requestSignFile(SignFileBody signFileBody) {
        OrderApi.getInstance().loadSignFiles(this, signFileBody);
    }

    @Override
    public void showProject(ProjectResults projectResults) {
        // options is reassigned to projectResults.itemVOS, so adding the entry at index 0 changes
        // that list itself; setItems then receives the list with "全部" first and an empty htCode.
        List<ProjectResults.ItemVOSBean> options = new ArrayList<>();
        options = projectResults.itemVOS;
        ProjectResults.ItemVOSBean allOption = new ProjectResults.ItemVOSBean();
        allOption.htName = "全部";
        allOption.htCode = "";
        options.add(0, allOption);

        menuAdapter = new SingleFilterAdapter(getActivity(), DropdownOptions.projectItems, this);
        ((SingleFilterAdapter) menuAdapter).setItems(projectResults.itemVOS);
        binding.dropDownMenu.setMenuAdapter(menuAdapter);
    }

    @Override
    public void showEsignResults(List<EsignResults> resultsList) {
        // The message is queued, so the spinner stops when the handler processes it after this
        // call returns.
        refreshHandler.sendEmptyMessage(1);
        listAdapter.setData(resultsList);
        // A new listener replaces the previous one on every result. The branch uses the query's
        // status: "1" asks for a signing URL with the intent's appScheme, and any other status
        // asks for the signed files.
        listAdapter.setClickListener((v, signFlowId) -> {
            if ("1".equals(querySignBody.signStatus)) {
                SignUrlBody signUrlBody = new SignUrlBody();
                signUrlBody.appScheme = appScheme;
                signUrlBody.signFlowId = signFlowId;
                requestSignUrl(signUrlBody);
            } else {
                SignFileBody signFileBody = new SignFileBody();
                // MainActivity passes appScheme as this same APP_SCHEME plus "1" value, so when
                // launched from there both requests send one scheme.
                signFileBody.appScheme = AppConfig.APP_SCHEME + "1";
                signFileBody.signFlowId = signFlowId;
                requestSignFile(signFileBody);
            }
        });
    }
}
