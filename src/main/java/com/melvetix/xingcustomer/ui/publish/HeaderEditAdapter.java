/*
 * Lays out material names as fixed-width header tabs and marks the tab at selectedPosition as
 * selected. A click only reports that tab's position to ItemClickListener. The mark moves when the
 * caller then calls setDefSelect, which rebinds every tab.
 */
package com.melvetix.xingcustomer.ui.publish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ItemBindingBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料头部
 */
public class HeaderEditAdapter extends RecyclerView.Adapter<HeaderEditAdapter.HeaderHolder> {
    private Context context;
    private ItemClickListener listener;
    /**
     * Starts on the first tab and is not checked against the item count; an out-of-range value
     * leaves every tab unselected.
     */
    private int selectedPosition = 0;
    private int spacing;
    private int columns;

    public HeaderEditAdapter(Context context, int column, int space) {
        this.context = context;
        columns = column;
        spacing = space;
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(HeaderHolder holder, int position) {
        ItemBindingBase binding = DataBindingUtil.bind(holder.itemView);
        binding.itemText.setSelected(selectedPosition == position);
        ViewUtils.setTextWithCursor(binding.itemText, items.get(position).name);
        // The lambda captures the bind-time position, and the listener is read only on click, so
        // it may be set after binding.
        binding.itemText.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(v, position);

        });
    }

    List<MaterialInfo> items = new ArrayList<>();

    @Override
    public HeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        // Width in pixels. With columns 3 and spacing 10, the dp part is 3 × 11 + 85 = 118. On a
        // 1080 px screen at 3 px per dp that is 354 px, which leaves (1080 − 354) / 3 = 242 px per
        // tab.
        int itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx((columns) * (spacing + 1) + 85)) / 3;
        // Replaces the width from the layout file; inflating against the parent has already given
        // the view layout params to change.
        itemView.getLayoutParams().width = itemWidth;
        return new HeaderHolder(itemView);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_header_edit;
    }

    public void setData(List<MaterialInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setDefSelect(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
