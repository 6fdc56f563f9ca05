/*
 * Shows materials grouped by parent: each outer row gives a material's name and embeds a vertical
 * list of its childList. Each child row shows the name, totalAmt and accountFlag. Every outer bind
 * builds a fresh PublishSecondaryAdapter for that row's inner RecyclerView and hands it the
 * children, so inner lists carry nothing over between binds.
 */
package com.melvetix.xingcustomer.ui.publish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.MaterialItemBinding;
import com.melvetix.xingcustomer.binding.MaterialListBaseBinding;

/**
 * 编辑物料适配器
 */
public class PublishAdapter extends BasicRecyclerAdapter<MaterialInfo, PublishAdapter.PublishHolder>
{

    /**
     * Kept so the nested adapter and layout manager in each bind can be built with the same
     * Context.
     */
    public Context context;

    public PublishAdapter(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) { return R.layout.item_publish; }

    public class PublishHolder extends BasicRecyclerHolder<MaterialInfo>
    {

        public PublishHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bindViewHolder(MaterialInfo data, int position) {
            MaterialListBaseBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.tvMaterialName, data.name);

            // A new inner adapter on each bind means a rebound row never shows the children of the
            // parent it held before.
            BasicRecyclerAdapter<MaterialInfo, PublishSecondaryAdapter.SecondaryHolder> adapter = new PublishSecondaryAdapter(context);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.addDivider(ColorUtils.getDividerColor(), 1);
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            binding.recycler.setNestedScrollingEnabled(false);
            binding.recycler.setAdapter(adapter);
            // Children come straight from data.childList; the outer row shows no child rows when
            // that list is empty.
            adapter.setData(data.childList);
        }
    }

    /**
     * 物料子项
     */
    class PublishSecondaryAdapter extends
            BasicRecyclerAdapter<MaterialInfo, PublishSecondaryAdapter.SecondaryHolder>
    {

        public PublishSecondaryAdapter(Context context)
        {
            super(context);
        }

        @Override
        public int getViewType(int position)
        {
            return R.layout.item_material_info;
        }

        public class SecondaryHolder extends BasicRecyclerHolder<MaterialInfo>
        {
            public SecondaryHolder(View itemView)
            {
                super(itemView);
            }

            @Override
            public void bindViewHolder(MaterialInfo materialInfo, int position)
            {
                MaterialItemBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setTextWithCursor(binding.tvMaterialName,materialInfo.name);
                // totalAmt is shown as stored text with no number formatting; the unit column is
                // filled from accountFlag.
                ViewUtils.setTextWithCursor(binding.tvMaterialNum,materialInfo.totalAmt);
                ViewUtils.setTextWithCursor(binding.tvMaterialUnit,materialInfo.accountFlag);
            }
        }
    }
}
