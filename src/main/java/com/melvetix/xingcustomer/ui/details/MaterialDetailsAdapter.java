/*
 * Lists material types in an outer RecyclerView. Binding a type row sets its name and builds a
 * fresh MaterialSecondaryAdapter in that row's own BLRecyclerView, filled with the type's
 * detailItemVOS. Both levels extend BasicRecyclerAdapter, report their layout id as the view type,
 * and bind rows through DataBindingUtil.bind on itemView. The outer adapter's context field is
 * read by MaterialHolder for the inner adapter and its layout manager, so the constructor sets it
 * before any row can bind.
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
import com.melvetix.common.entity.original.PreOrderDetailResults;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.MaterialItemBinding;
import com.melvetix.xingcustomer.binding.MaterialListBaseBinding;

/**
 * Two-level list: each material-type row hosts its own nested list of detail items.
 */
public class MaterialDetailsAdapter extends BasicRecyclerAdapter<PreOrderDetailResults.MaterialTypeVOSBean, MaterialDetailsAdapter.MaterialHolder> {

    /**
     * The same context passed to super, kept so holders can build inner adapters and layout
     * managers.
     */
    public Context context;

    public MaterialDetailsAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getViewType(int position) {
        // There is a single row type, and the layout id serves as the view type.
        return R.layout.item_publish;
    }

    /**
     * Not static, so it can read the adapter's context field.
     */
    public class MaterialHolder extends BasicRecyclerHolder<PreOrderDetailResults.MaterialTypeVOSBean> {


        public MaterialHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(PreOrderDetailResults.MaterialTypeVOSBean data, int position) {
            // DataBindingUtil.bind returns the binding already attached to itemView when there is
            // one, so later binds of a recycled row reuse it.
            MaterialListBaseBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.tvMaterialName, data.materialTypeName);
            // A new inner adapter is created on every bind, so a recycled row never keeps the
            // previous type's items.
            MaterialSecondaryAdapter adapter = new MaterialSecondaryAdapter(context);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.addDivider(ColorUtils.getDividerColor(), 1);
            // Nested scrolling and focus are off, so the inner list sizes inside the outer one and
            // neither scrolls it nor takes focus.
            binding.recycler.setNestedScrollingEnabled(false);
            binding.recycler.setFocusable(false);
            binding.recycler.setAdapter(adapter);
            // Data is set after the adapter is attached; the inner list's contents come only from
            // detailItemVOS.
            adapter.setData(data.detailItemVOS);
        }
    }

    /**
     * Static, so the inner adapter holds no reference to the outer one.
     */
    static class MaterialSecondaryAdapter extends BasicRecyclerAdapter<PreOrderDetailResults.MaterialTypeVOSBean.DetailItemVOSBean, MaterialSecondaryAdapter.SecondaryHolder> {

        /**
         * Takes its own context because, being static, it cannot read the outer field.
         */
        public MaterialSecondaryAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // A different layout from the outer rows, so the two levels never share view types.
            return R.layout.item_material_info;
        }

        /**
         * Not static, so each holder belongs to one MaterialSecondaryAdapter.
         */
        public class SecondaryHolder extends BasicRecyclerHolder<PreOrderDetailResults.MaterialTypeVOSBean.DetailItemVOSBean> {

            public SecondaryHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(PreOrderDetailResults.MaterialTypeVOSBean.DetailItemVOSBean data, int position) {
                // Reuses the binding already attached to itemView when there is one.
                MaterialItemBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setTextWithCursor(binding.tvMaterialName, data.materialName);
                // The concatenation converts the amount to text.
                ViewUtils.setTextWithCursor(binding.tvMaterialNum, "" + data.totalAmt);
                ViewUtils.setTextWithCursor(binding.tvMaterialUnit, data.unit);
            }
        }

    }
}
