/*
 * Base screen whose content is built according to getPageMode, under a tool bar that is set up
 * first. In list mode listAdapter and refreshLayout exist, so setListData, appendData and
 * refreshComplete's reset of the refresh layout apply there; in other modes these fields stay
 * null. pageStatus is shared with subclasses: onRefresh sets it to 1, onLoadMore to 2, and
 * refreshComplete back to 0, which is the only state in which the scroll listener triggers
 * load-more.
 */
package com.belvalin.android.library.basic.component;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.belvalin.android.library.basic.R;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.belvalin.android.library.basic.listener.ItemBinder;
import com.belvalin.android.library.basic.view.PageView;
import com.belvalin.android.library.uikit.recyclerview.BLRecyclerView;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Screen base, kept in SystemManager's list while it lives (so logging out can finish it): a tool
 * bar above the content layout, which is bound when it is a data-binding
 * layout. Page mode 2 puts the content in a ScrollView; page mode 1 is a list with pull to
 * refresh and load more, whose items use getItemLayout and the ItemBinder given to setListData.
 */
public abstract class BasicActivity extends AppCompatActivity implements PageView {

    protected Toolbar mToolBar;
    private View appBar;
    private ViewGroup contentView;
    private ViewDataBinding bindView;
    private int pageStatus;
    private PtrFrameLayout refreshLayout;
    private BasicRecyclerAdapter listAdapter;
    private ItemBinder itemBinder;
    private boolean loadMore;

    /**
     * Layout inflated as the page content in every mode but 1. The default 0 is not a layout, so
     * subclasses using those modes must override it.
     */
    public int getContentLayout() {
        return 0;
    }

    /**
     * Layout id for the row at position. It doubles as the adapter's view type, so rows with the
     * same layout share recycled holders.
     */
    public int getItemLayout(int position) {
        return 0;
    }

    /**
     * 1 builds a list, 2 builds scrolling content, and any other value builds plain content.
     */
    public int getPageMode() {
        return 0;
    }

    /**
     * 0 opens the screen without an animation.
     */
    public int getTransitionMode() {
        return 1;
    }

    /**
     * false hides the app bar when the screen is created.
     */
    public boolean enableNavigation() {
        return true;
    }

    /**
     * false leaves the tool bar with no back icon and no back handler.
     */
    public boolean enableNavigationBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy.
        SystemManager.getInstance().addActivity(this);
        // Mode 0 switches the enter animation off; every other value keeps the default.
        if (getTransitionMode() == 0) overridePendingTransition(0, 0);
        // The base layout supplies app_bar, tool_bar and content_container, so it must be set
        // before the lookups below.
        setContentView(R.layout.activity_basic);
        appBar = findViewById(R.id.app_bar);
        mToolBar = findViewById(R.id.tool_bar);
        contentView = findViewById(R.id.content_container);
        setAppBarVisible(enableNavigation());
        if (enableNavigationBack()) {
            mToolBar.setNavigationIcon(R.drawable.ic_back_white);
            mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        }
        // List mode returns early: no content layout is inflated, and bindView stays null.
        if (getPageMode() == 1) {
            initListPage();
            return;
        }
        ViewGroup parent = contentView;
        if (getPageMode() == 2) {
            parent = new ScrollView(this);
            contentView.addView(parent);
        }
        // attachToRoot is false so inflate returns the content view itself rather than parent; the
        // tag check below needs that view.
        View content = getLayoutInflater().inflate(getContentLayout(), parent, false);
        parent.addView(content);
        // Generated binding layouts carry a root tag starting with "layout/", such as
        // "layout/page_empty_0". Plain layouts are left unbound, and getBindView returns null for
        // them.
        if (content.getTag() instanceof String && ((String) content.getTag()).startsWith("layout/"))
            bindView = DataBindingUtil.bind(content);
    }

    private void initListPage() {
        BLRecyclerView recyclerView = new BLRecyclerView(this);
        // The id lets findViewById(R.id.recycler) reach the list and lets its scroll state be
        // saved with the view tree.
        recyclerView.setId(R.id.recycler);
        refreshLayout = new PtrClassicFrameLayout(this) {
            {
                // built in code, not inflated: onFinishInflate takes the list as the content
                addView(recyclerView);
                onFinishInflate();
            }

            // its scroller steps one a frame, as on a phone: a step posted at once would run
            // again at once under Robolectric, whose clock only moves between tasks
            @Override
            public boolean post(Runnable step) {
                postOnAnimation(step);
                return true;
            }
        };
        refreshLayout.setId(R.id.refresh);
        contentView.addView(refreshLayout);
        // Pull to refresh forwards to onRefresh, which subclasses override to load data and then
        // call refreshComplete.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh(frame);
            }
        });
        initRecyclerView(recyclerView);
    }

    /**
     * Public so that subclasses can reconfigure the list. It creates listAdapter, which
     * setListData and appendData need.
     */
    public void initRecyclerView(BLRecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Holders are built in createHolder below: the reflective default would try to construct
        // the abstract BasicRecyclerHolder named in these type arguments.
        listAdapter = new BasicRecyclerAdapter<Object, BasicRecyclerHolder<Object>>(this) {
            @Override
            public int getViewType(int position) {
                return getItemLayout(position);
            }

            @Override
            @SuppressWarnings("unchecked")
            protected BasicRecyclerHolder<Object> createHolder(View itemView, int viewType) {
                return new BasicRecyclerHolder<Object>(itemView) {
                    @Override
                    public void bindViewHolder(Object data, int position) {
                        // itemBinder is read at bind time, so every row uses the binder from the
                        // latest setListData call. The click listener is set again on each bind,
                        // so a recycled view never keeps an old item's data or position.
                        itemBinder.bind(DataBindingUtil.bind(itemView), data, position);
                        // a swipe row takes taps on its surface: the row itself would take a swipe for a tap
                        (itemView instanceof SwipeLayout ? ((SwipeLayout) itemView).getSurfaceView() : itemView)
                                .setOnClickListener(v -> itemBinder.onItemClick(data, position));
                    }
                };
            }
        };
        recyclerView.setAdapter(listAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Loads more only when it is enabled, no refresh or load is running, the list
                // moves down and the last row is visible. With 20 items, that means row 19 is
                // visible during a downward scroll. Because onLoadMore sets pageStatus to 2, the
                // call does not repeat until refreshComplete resets it.
                if (loadMore && pageStatus == 0 && dy > 0
                        && layoutManager.findLastVisibleItemPosition() == listAdapter.getItemCount() - 1) {
                    onLoadMore(true);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <E, B extends ViewDataBinding> void setListData(List<E> data, ItemBinder<E, B> binder) {
        itemBinder = binder;
        listAdapter.setData(data);
    }

    @SuppressWarnings("unchecked")
    public <E> void appendData(List<E> data) {
        listAdapter.addData(data);
    }

    public void setLoadMore(boolean enabled) {
        loadMore = enabled;
    }

    /**
     * Overrides should call super, so that pageStatus blocks repeat calls while a page loads.
     * autoLoadMore is true when the scroll listener makes the call.
     */
    public void onLoadMore(boolean autoLoadMore) {
        pageStatus = 2;
    }

    /**
     * Ends both a refresh and a load-more. refreshLayout is null outside list mode, hence the
     * check.
     */
    public void refreshComplete() {
        pageStatus = 0;
        if (refreshLayout != null) refreshLayout.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SystemManager.getInstance().removeActivity(this);
    }

    public ViewDataBinding getBindView() {
        return bindView;
    }

    public void setToolBarTitle(String title) {
        mToolBar.setTitle(title);
    }

    public void setToolBarMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        // Existing items are cleared first, so repeated calls do not stack menus.
        removeAllMenu();
        mToolBar.inflateMenu(menuRes);
        mToolBar.setOnMenuItemClickListener(listener);
    }

    public void removeAllMenu() {
        mToolBar.getMenu().clear();
    }

    public void setAppBarVisible(boolean visible) {
        ViewUtils.setVisible(appBar, visible);
    }

    /**
     * Lets the content draw under the status bar.
     */
    public void setLayoutFullscreen(boolean fullscreen) {
        // false clears every system UI flag, not only these two.
        getWindow().getDecorView().setSystemUiVisibility(fullscreen
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ViewGroup getContentView() {
        return contentView;
    }

    /**
     * 1 while refreshing, 2 while loading more, 0 otherwise.
     */
    @Override
    public int getPageStatus() {
        return pageStatus;
    }

    @Override
    public void onRefresh(PtrFrameLayout refreshLayout) {
        pageStatus = 1;
    }
}
