/*
 * Builds the dropdown panels of a report filter menu that has up to three tabs: a type list, a
 * project list and a status list. getView chooses which panel to build from the tab index and the
 * tab count. Each panel is a FilterView whose item adapter pads the rows and shows either the
 * string itself or a project's htName. When a row is picked, the chosen value goes into the shared
 * FilterUrl singleton, and the tab position and title are then reported to the FilterListener. The
 * item lists come from the setters and are read only when a panel is built, so they must be set
 * before getView runs.
 */
package com.melvetix.xingcustomer.ui.report;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.xingcustomer.entity.FilterUrl;

import filter.adapter.FilterAdapter;
import filter.adapter.ItemFilterAdapter;
import filter.listener.FilterItemCallback;
import filter.listener.FilterListener;
import filter.util.FilterDisplayUtils;
import filter.view.FilterCheckedTextView;
import filter.widget.FilterView;

import java.util.ArrayList;
import java.util.List;

public class ReportMenuAdapter implements FilterAdapter {
    private final Context context;
    /**
     * May be null; notifyMenuSelected then does nothing.
     */
    private FilterListener callback;
    /**
     * These lists stay empty until a setter replaces them, and each build method hands whichever
     * list is current to its FilterView.
     */
    private List<String> statusItems = new ArrayList<>();
    private List<String> typeItems = new ArrayList<>();
    private List<ProjectResults.ItemVOSBean> projectItems = new ArrayList<>();
    /**
     * The number of titles decides which panels getView builds and which position the status tab
     * reports.
     */
    private String[] tabTitles;

    public ReportMenuAdapter(Context context, String[] tabTitles, FilterListener callback) {
        this.context = context;
        this.tabTitles = tabTitles;
        this.callback = callback;
    }

    private View buildStatusView() {
        FilterView menuFilterView = new FilterView<String>(context);
        ItemFilterAdapter<String> adapter = new ItemFilterAdapter<String>(null, context) {
            @Override
            public String getItemText(String s) {
                return toText(s);
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView view) {
                // Pads 15dp on the left, top and bottom with no right padding; all three panels
                // use the same padding.
                int padding = FilterDisplayUtils.dpToPx(ReportMenuAdapter.this.context, 15);
                view.setPadding(padding, padding, 0, padding);
            }

            public String toText(String t) {
                return t;
            }
        };
        menuFilterView.setAdapter(adapter);
        // The status list is always the last tab, so it reports tabTitles.length - 1, e.g. 2 with
        // three tabs. It sets both the selected value and the shown title to the picked string.
        FilterItemCallback<String> itemCallback = s -> {
            FilterUrl.instance().singleListPosition = s;
            FilterUrl.instance().positionTitle = s;
            notifyMenuSelected(tabTitles.length - 1, s);
        };
        menuFilterView.setItemCallback(itemCallback);
        menuFilterView.setList(statusItems, -1);
        return menuFilterView;
    }

    private View buildProjectView() {
        FilterView menuFilterView = new FilterView<ProjectResults.ItemVOSBean>
                (context);
        ItemFilterAdapter<ProjectResults.ItemVOSBean> adapter = new ItemFilterAdapter<ProjectResults.ItemVOSBean>(null, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView view) {
                int padding = FilterDisplayUtils.dpToPx(ReportMenuAdapter.this.context, 15);
                view.setPadding(padding, padding, 0, padding);
            }

            @Override
            public String getItemText(ProjectResults.ItemVOSBean bean) {
                return bean.htName;
            }
        };
        menuFilterView.setAdapter(adapter);
        // Stores the project's htCode as the selected value but shows and reports its htName; the
        // project tab always reports position 1.
        FilterItemCallback<ProjectResults.ItemVOSBean> itemCallback = projectBean -> {
            FilterUrl.instance().singleListPosition = projectBean.htCode;
            notifyMenuSelected(1, FilterUrl.instance().positionTitle = projectBean.htName);
        };
        menuFilterView.setItemCallback(itemCallback);
        menuFilterView.setList(projectItems, -1);
        return menuFilterView;
    }


    private View buildTypeView() {
        FilterView menuFilterView = new FilterView<String>(context);
        ItemFilterAdapter<String> adapter = new ItemFilterAdapter<String>(null, context) {
            @Override
            public String getItemText(String s) {
                return toText(s);
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView view) {
                int padding = FilterDisplayUtils.dpToPx(ReportMenuAdapter.this.context, 15);
                view.setPadding(padding, padding, 0, padding);
            }

            public String toText(String t) {
                return t;
            }
        };
        menuFilterView.setAdapter(adapter);
        // Only the selected value is updated here, not positionTitle; the type tab always reports
        // position 0.
        FilterItemCallback<String> itemCallback = s -> {
            FilterUrl.instance().singleListPosition = s;
            notifyMenuSelected(0, s);
        };
        menuFilterView.setItemCallback(itemCallback);
        menuFilterView.setList(typeItems, -1);
        return menuFilterView;
    }


    private void notifyMenuSelected(int position, String title) {
        if (callback != null) {
            // The third argument is always an empty string.
            callback.onFilterDone(position, title, "");
        }
    }

    @Override
    public View getView(int index, FrameLayout parentContainer) {
        // Starts from the existing child at this index and keeps it when no case below builds a
        // panel, e.g. index 2 with two tabs.
        View contentView = parentContainer.getChildAt(index);
        // 状态菜单始终位于最后一栏
        switch (index) {
            case 0:
                // With one tab, tab 0 is the status list; with any other tab count it is the type
                // list.
                contentView = tabTitles.length == 1 ? buildStatusView() : buildTypeView();
                break;
            case 1:
                // With two tabs, index 1 is the status list; with any count other than one or two
                // it is the project list; with one tab the existing child is kept.
                if (tabTitles.length == 2) {
                    contentView = buildStatusView();
                } else if (tabTitles.length != 1) {
                    contentView = buildProjectView();
                }
                break;
            case 2:
                // Index 2 is the status list for any tab count other than one or two.
                if (tabTitles.length != 1 && tabTitles.length != 2) {
                    contentView = buildStatusView();
                }
                break;
        }
        return contentView;
    }

    @Override
    public int getMenuCount() {
        return tabTitles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every tab gets the same 140dp bottom margin, converted to pixels for this context.
        return FilterDisplayUtils.dpToPx(context, 140);
    }

    /**
     * Like the other two setters, this only swaps the field, so the new list reaches a panel only
     * when getView next builds that panel.
     */
    public void setStatusItems(List<String> statusItems) {
        this.statusItems = statusItems;
    }

    public void setProjectItems(List<ProjectResults.ItemVOSBean> projectItems) {
        this.projectItems = projectItems;
    }


    public void setTypeItems(List<String> typeItems) {
        this.typeItems = typeItems;
    }


}
