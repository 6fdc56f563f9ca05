/*
 * Supplies a filter menu in which every tab shows the same project list. That list is given
 * through setItems, and each row is shown by its htName. A tap stores the item's htCode and htName
 * in the shared FilterUrl instance and reports htName to the FilterListener as tab 0. The tab
 * count and titles come from the titles array.
 */
package com.melvetix.xingcustomer.ui;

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

public class SingleFilterAdapter implements FilterAdapter {

    /**
     * Empty until setItems is called. setItems only swaps the reference, so views built earlier
     * keep showing the list they were built with.
     */
    private List<ProjectResults.ItemVOSBean> items = new ArrayList<>();
    private final Context context;
    private String[] titles;
    private FilterListener listener;

    public SingleFilterAdapter(Context context, String[] titles, FilterListener listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    private View createFilterView() {
        FilterView<ProjectResults.ItemVOSBean> tree = new FilterView<ProjectResults.ItemVOSBean>(context);
        tree.setAdapter(new ItemFilterAdapter<ProjectResults.ItemVOSBean>(null, context) {

            // Applies 15 dp of padding on the left, top and bottom, and none on the right.
            @Override protected void initCheckedTextView(FilterCheckedTextView v) {
                int p = FilterDisplayUtils.dpToPx(context, 15);
                v.setPadding(p, p, 0, p);
            }

            @Override
            public String getItemText(ProjectResults.ItemVOSBean data) {
                return data.htName;
            }
        });
        // Always reports tab 0, whichever tab the list is shown in. The assignment expression
        // stores htName as the title and passes it on as the value.
        tree.setItemCallback(data -> {
            FilterUrl.instance().singleListPosition = data.htCode;
            notifySelected(0, FilterUrl.instance().positionTitle = data.htName);
        });
        tree.setList(items, -1);
        return tree;
    }

    private void notifySelected(int tabPosition, String value) {
        if (listener != null) {
            listener.onFilterDone(tabPosition, value, "");
        }
    }

    @Override public View getView(int position, FrameLayout parentView) {
        // Ignores both position and parentView. Each call builds a new view over the current
        // items.
        return createFilterView();
    }

    @Override public String getMenuTitle(int position) {
        // There is no bounds check: position must be below titles.length.
        return titles[position];
    }

    /**
     * Every tab gets the same fixed bottom margin of 140 dp.
     */
    @Override public int getBottomMargin(int position) {
        return FilterDisplayUtils.dpToPx(context, 140);
    }

    @Override public int getMenuCount() {
        return titles.length;
    }

    public void setItems(List<ProjectResults.ItemVOSBean> items) {
        this.items = items;
    }
}
