/*
 * Shows repair fee groups as a two-level list. Each outer row prints the group name and fills a
 * nested RecyclerView with that group's detail items through InfoAdapter, which prints the name,
 * quantity and unit of each item. The inner adapter and its layout manager are built anew on every
 * bind of an outer row.
 */
package com.melvetix.xingcustomer.ui.details;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.OrderDetailEntity;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.MaterialItemBinding;
import com.melvetix.xingcustomer.binding.MaterialListBaseBinding;

public class RepairInfoAdapter extends BasicRecyclerAdapter<OrderDetailEntity.RepairFeeVOSBean, RepairInfoAdapter.RepairTypeHolder> {
    public Context context;

    public RepairInfoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_publish;
    }

    /**
     * Being static, it holds no reference to the outer adapter and needs only a Context for its
     * rows.
     */
    static class InfoAdapter extends BasicRecyclerAdapter<OrderDetailEntity.RepairFeeVOSBean.RepairDetailVOSBean, InfoAdapter.RepairInfoHolder> {
        public class RepairInfoHolder extends BasicRecyclerHolder<OrderDetailEntity.RepairFeeVOSBean.RepairDetailVOSBean> {

            public RepairInfoHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(OrderDetailEntity.RepairFeeVOSBean.RepairDetailVOSBean entity, int position) {
                MaterialItemBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setTextWithCursor(binding.tvMaterialName, entity.name);
                // Concatenating with an empty string turns num into text, whatever its numeric
                // type.
                ViewUtils.setTextWithCursor(binding.tvMaterialNum, entity.num + "");
                ViewUtils.setTextWithCursor(binding.tvMaterialUnit, entity.unit);
            }

        }

        public InfoAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_material_info;
        }
    }

    public class RepairTypeHolder extends BasicRecyclerHolder<OrderDetailEntity.RepairFeeVOSBean> {

        public RepairTypeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(OrderDetailEntity.RepairFeeVOSBean entity, int position) {
            MaterialListBaseBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.tvMaterialName, entity.name);
            // A fresh adapter on each bind means a reused row never keeps the previous group's
            // items.
            BasicRecyclerAdapter<OrderDetailEntity.RepairFeeVOSBean.RepairDetailVOSBean, InfoAdapter.RepairInfoHolder> adapter
                    = new InfoAdapter(context);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.addDivider(ColorUtils.getDividerColor(), 1);
            // With nested scrolling and focus off, the inner list scrolls only with the outer one
            // and cannot take focus when its items are set.
            binding.recycler.setNestedScrollingEnabled(false);
            binding.recycler.setFocusable(false);
            binding.recycler.setAdapter(adapter);
            // The data is set after the adapter is attached, so the inner list shows it on its
            // next layout.
            adapter.setData(entity.repairDetailVOS);
        }

    }

}
