/*
 * Supplies the drop-down filter for the fee detail screen. Menu titles come from the array given
 * at construction, and each menu body is a single-choice list of fee items shown by name. Picking
 * an item writes its typeId and name into the shared FilterUrl, then reports the choice to the
 * FilterListener, which re-queries with that typeId. setItems must run before the menu asks for
 * its view, because the list is read when the view is built.
 */
package com.melvetix.xingcustomer.ui.table;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.melvetix.common.entity.original.RentFeeDetail;
import com.melvetix.xingcustomer.entity.FilterUrl;

import filter.adapter.FilterAdapter;
import filter.adapter.ItemFilterAdapter;
import filter.listener.FilterItemCallback;
import filter.listener.FilterListener;
import filter.widget.FilterView;
import filter.util.FilterDisplayUtils;
import filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

public class ProjectFeeMenuAdapter implements FilterAdapter {

    private final Context context;
    private FilterListener callback;
    /**
     * One menu tab per entry; getMenuCount and getMenuTitle both read this array, so positions
     * must stay below its length.
     */
    private String[] titles;
    /**
     * After setItems this holds the caller's list reference, not a copy.
     */
    private List<RentFeeDetail> items = new ArrayList<>();

    public ProjectFeeMenuAdapter(Context context, String[] titles, FilterListener callback) {
        this.context = context;
        this.titles = titles;
        this.callback = callback;
    }

    private View createContentView() {
        FilterView<RentFeeDetail> listView = new FilterView<>(context);
        // The adapter starts with a null list and is filled through setList below.
        listView.setAdapter(new ItemFilterAdapter<RentFeeDetail>(null, context) {

            @Override
            protected void initCheckedTextView(FilterCheckedTextView view) {
                // Pads 15dp on the left, top and bottom, with none on the right.
                int padding = FilterDisplayUtils.dpToPx(ProjectFeeMenuAdapter.this.context, 15);
                view.setPadding(padding, padding, 0, padding);
            }

            @Override
            public String getItemText(RentFeeDetail item) {
                return item.name;
            }
        });
        // typeId is stored in the shared FilterUrl before the callback runs, because
        // ProjectFeeActivity.onFilterDone reads it from there.
        listView.setItemCallback(new FilterItemCallback<RentFeeDetail>() {
            @Override
            public void onItemClick(RentFeeDetail item) {
                FilterUrl.instance().singleListPosition = item.typeId;
                notifySelected(0, FilterUrl.instance().positionTitle = item.name);
            }
        });
        listView.setList(items, -1);
        return listView;
    }

    private void notifySelected(int menuPosition, String title) {
        if (callback != null) {
            // Only menu position 0 is ever reported, and urlValue is always empty.
            callback.onFilterDone(menuPosition, title, "");
        }
    }

    @Override
    public View getView(int position, FrameLayout container) {
        // Builds a new list view on every call, showing the same items whatever the position.
        return createContentView();
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every tab gets the same fixed 140dp bottom margin.
        return FilterDisplayUtils.dpToPx(context, 140);
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    public void setItems(List<RentFeeDetail> items) {
        // Stores the reference; only views built after this call use it.
        this.items = items;
    }
}
