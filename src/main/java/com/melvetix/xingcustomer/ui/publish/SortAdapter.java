/*
 * Lists sort options by name and marks the option at defItem with a selected background and a
 * visible image. A click only reports the row's position to ItemClickListener. The caller moves
 * the mark by calling setDefSelect.
 */
package com.melvetix.xingcustomer.ui.publish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.SortItemBinding;

public class SortAdapter extends BasicRecyclerAdapter<MaterialInfo, SortAdapter.SortHolder> {

    /**
     * Index of the marked row, the first one by default.
     */
    private int defItem = 0;

    public SortAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_edit_sort;
    }


    public class SortHolder extends BasicRecyclerHolder<MaterialInfo> {
        public SortHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(MaterialInfo data, int position) {
            SortItemBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.tvSort, data.name);

            binding.rootLayout.setSelected(defItem == position);
            binding.img.setVisibility(defItem == position ? View.VISIBLE : View.INVISIBLE);

            binding.rootLayout.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    // getLayoutPosition is read at click time, so the reported index reflects the
                    // row's current place, not its bind-time position.
                    mItemClickListener.onItemClick(v, getLayoutPosition());
                }
            });
        }
    }

    public void setDefSelect(int defItem) {
        // A full rebind is used because the previously marked row and the newly marked row must
        // both change.
        this.defItem = defItem;
        notifyDataSetChanged();
    }
    //点击回调
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Read only when a row is clicked, so it can be set after rows are bound.
     */
    private ItemClickListener mItemClickListener;
    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
