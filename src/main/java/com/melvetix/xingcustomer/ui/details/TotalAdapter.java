/*
 * Lists material totals, one row each, showing the material name, its total amount and its unit.
 */
package com.melvetix.xingcustomer.ui.details;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.PreOrderDetailResults;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.MaterialItemBindingBase;

public class TotalAdapter extends BasicRecyclerAdapter<PreOrderDetailResults.DetailItemTotalVOSBean, TotalAdapter.TotalHolder> {
    public Context context;

    public TotalAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        // Every position uses this one layout, so every holder is a TotalHolder bound to
        // MaterialItemBindingBase.
        return R.layout.item_tatal;
    }

    public class TotalHolder extends BasicRecyclerHolder<PreOrderDetailResults.DetailItemTotalVOSBean> {

        public TotalHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(PreOrderDetailResults.DetailItemTotalVOSBean entity, int position) {
            // The binding is looked up from the row view on each bind instead of being kept in the
            // holder.
            MaterialItemBindingBase binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.tvMaterial, entity.materialName);
            // Concatenating with an empty string turns totalAmt into text, whatever its numeric
            // type.
            ViewUtils.setTextWithCursor(binding.tvTotal, entity.totalAmt + "");
            ViewUtils.setTextWithCursor(binding.tvMaterialUnit, entity.unit);
        }

    }
}
