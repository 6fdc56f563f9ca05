/*
 * Supplies the tabs of a filter menu through the FilterAdapter interface. getMenuCount and
 * getMenuTitle read titles, and getView builds a new FilterView for the requested tab each time it
 * is called. A tap in either list goes through notifySelected, which writes the choice into the
 * shared FilterUrl and then reports the tab index and title to the listener. The two item lists
 * are held by reference, not copied.
 */
package com.melvetix.xingcustomer.ui.table;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.melvetix.common.entity.original.ProjectResults;
import com.melvetix.xingcustomer.entity.FilterUrl;

import filter.adapter.FilterAdapter;
import filter.adapter.ItemFilterAdapter;
import filter.listener.FilterListener;
import filter.widget.FilterView;
import filter.util.FilterDisplayUtils;
import filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * With one title the only tab lists the single options. With two, tab 0 lists the projects (by
 * htName, reporting htCode) and tab 1 the single options.
 */
public class TabFilterAdapter implements FilterAdapter {

    /**
     * Both lists start empty rather than null.
     */
    private List<ProjectResults.ItemVOSBean> projectItems = new ArrayList<>();
    private List<String> singleOptions = new ArrayList<>();
    private final Context context;
    /**
     * Its length picks the layout: one title gives only the option tab, and two put projects at 0
     * and options at 1.
     */
    private String[] titles;
    /**
     * May be null, in which case notifySelected only updates FilterUrl.
     */
    private FilterListener listener;

    public TabFilterAdapter(Context context, String[] titles, FilterListener listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    private View createProjectView() {
        FilterView<ProjectResults.ItemVOSBean> tree = new FilterView<>(context);
        tree.setAdapter(new ItemFilterAdapter<ProjectResults.ItemVOSBean>(null, context) {

            @Override protected void initCheckedTextView(FilterCheckedTextView v) {
                padItem(v);
            }

            @Override
            public String getItemText(ProjectResults.ItemVOSBean data) {
                return data.htName;
            }
        });
        // Tab 0 reports htCode as the value and htName as the title.
        tree.setItemCallback(data -> notifySelected(0, data.htCode, data.htName));
        tree.setList(projectItems, -1);
        return tree;
    }

    /**
     * The option string serves as both value and title. With one title the reported tab index is
     * 0; with two it is 1.
     */
    private View createOptionView() {
        FilterView<String> tree = new FilterView<>(context);
        tree.setAdapter(new ItemFilterAdapter<String>(null, context) {

            @Override protected void initCheckedTextView(FilterCheckedTextView v) {
                padItem(v);
            }

            @Override
            public String getItemText(String data) {
                return data;
            }
        });
        // The options are always the last tab.
        tree.setItemCallback(data -> notifySelected(titles.length - 1, data, data));
        tree.setList(singleOptions, -1);
        return tree;
    }

    private void padItem(FilterCheckedTextView v) {
        // Converts 15 dp to pixels for this context and uses it on the left, top and bottom, with
        // no right padding.
        int p = FilterDisplayUtils.dpToPx(context, 15);
        v.setPadding(p, p, 0, p);
    }

    /**
     * Stores the value and title in FilterUrl before telling the listener.
     */
    private void notifySelected(int tabPosition, String value, String title) {
        // FilterUrl is written before the listener is told, so a listener reading it in
        // onFilterDone sees the new choice.
        FilterUrl.instance().singleListPosition = value;
        FilterUrl.instance().positionTitle = title;
        if (listener != null) {
            // The third argument is always an empty string.
            listener.onFilterDone(tabPosition, title, "");
        }
    }

    @Override public View getView(int position, FrameLayout parentView) {
        // With titles {"A","B"}, position 0 gets the project view and position 1 the option view.
        // With a single title, position 0 gets the option view.
        return position == 0 && titles.length > 1 ? createProjectView() : createOptionView();
    }

    @Override public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override public int getBottomMargin(int position) {
        // The same 140 dp margin for every position.
        return FilterDisplayUtils.dpToPx(context, 140);
    }

    @Override public int getMenuCount() {
        return titles.length;
    }

    /**
     * Call before the menu adapter is set; built views keep the list they were given.
     */
    public void setProjectItems(List<ProjectResults.ItemVOSBean> projectItems) {
        this.projectItems = projectItems;
    }

    /**
     * Held by reference, like the project list.
     */
    public void setSingleOptions(List<String> singleOptions) {
        this.singleOptions = singleOptions;
    }
}
