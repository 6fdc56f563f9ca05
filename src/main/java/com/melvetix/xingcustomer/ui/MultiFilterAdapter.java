/*
 * Supplies the tabs of a dropdown filter menu. With one title it shows only a list of plain
 * strings. With more titles it shows project items at tab 0 and the strings at tab 1. getView
 * builds a new FilterView for each tab from the lists last given to setProjectItems and
 * setStatusItems, so those setters must run before a tab is built for its rows to appear. A tap
 * writes the chosen code and text into the shared FilterUrl instance, then reports the tab index
 * and text to the FilterListener.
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

public class MultiFilterAdapter implements FilterAdapter {

    /**
     * Starts empty, so a tab built before setProjectItems shows no rows. The setter swaps the
     * reference, so views already built keep the list they were given.
     */
    private List<ProjectResults.ItemVOSBean> items = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private final Context context;
    /**
     * Its length sets the tab count. It also decides which tab each list occupies, both in getView
     * and in the name-list callback.
     */
    private String[] titles;
    private FilterListener listener;

    public MultiFilterAdapter(Context context, String[] titles, FilterListener listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }


    private View createProjectFilterView() {
        FilterView<ProjectResults.ItemVOSBean> tree = new FilterView<ProjectResults.ItemVOSBean>(context);
        tree.setAdapter(new ItemFilterAdapter<ProjectResults.ItemVOSBean>(null, context) {

            // Applies 15 dp of padding on the left, top and bottom, converted to pixels, and none
            // on the right.
            @Override protected void initCheckedTextView(FilterCheckedTextView v) {
                int p = FilterDisplayUtils.dpToPx(context, 15);
                v.setPadding(p, p, 0, p);
            }

            @Override
            public String getItemText(ProjectResults.ItemVOSBean data) {
                return data.htName;
            }
        });
        // Stores htCode as the selection and htName as the title. The assignment expression also
        // passes htName on as the reported value. Tab 0 is reported because this list only appears
        // at tab 0.
        tree.setItemCallback(data -> {
            FilterUrl.instance().singleListPosition = data.htCode;
            notifySelected(0, FilterUrl.instance().positionTitle = data.htName);
        });
        tree.setList(items, -1);
        return tree;
    }

    private View createNameFilterView() {
        FilterView<String> tree = new FilterView<String>(context);
        tree.setAdapter(new ItemFilterAdapter<String>(null, context) {

            @Override protected void initCheckedTextView(FilterCheckedTextView v) {
                int p = FilterDisplayUtils.dpToPx(context, 15);
                v.setPadding(p, p, 0, p);
            }

            @Override
            public String getItemText(String data) {
                return normalize(data);
            }

            public String normalize(String data) {
                return data;
            }
        });
        tree.setItemCallback(data -> {
            // A plain string has no separate code, so the same text is stored as both the
            // selection and the title.
            FilterUrl.instance().singleListPosition = data;
            FilterUrl.instance().positionTitle = data;
            // with a single tab the name list is the first tab, otherwise the second
            if (titles.length == 1) {
                notifySelected(0, data);
            } else {
                notifySelected(1, data);
            }
        });
        tree.setList(names, -1);
        return tree;
    }

    /**
     * With no listener the choice is only kept in FilterUrl. The third argument is always an empty
     * string.
     */
    private void notifySelected(int tabPosition, String value) {
        if (listener!=null){
            listener.onFilterDone(tabPosition,value,"");
        }
    }

    @Override public View getView(int position, FrameLayout parentView) {
        // Starts from the existing child at this index, so a position with no case keeps that
        // child, which may be null. For example, position 2 with two titles returns whatever child
        // is there.
        View v = parentView.getChildAt(position);
        // With titles {"A"}, position 0 gives the name list. With {"A","B"}, position 0 gives
        // project items and position 1 gives names.
        if (titles.length == 1) {
            switch (position) {
                case 0:
                    v = createNameFilterView();
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    v = createProjectFilterView();
                    break;
                case 1:
                    v = createNameFilterView();
                    break;
                default:
                    break;
            }
        }
        return v;
    }

    @Override public String getMenuTitle(int position) {
        // There is no bounds check: position must be below titles.length.
        return titles[position];
    }

    @Override public int getBottomMargin(int position) {
        // Every tab gets the same 140 dp margin, converted to pixels for the current display.
        return FilterDisplayUtils.dpToPx(context, 140);
    }

    @Override public int getMenuCount() {
        return titles.length;
    }

    public void setProjectItems(List<ProjectResults.ItemVOSBean> items) {
        this.items = items;
    }

    public void setStatusItems(List<String> names) {
        this.names = names;
    }

}
