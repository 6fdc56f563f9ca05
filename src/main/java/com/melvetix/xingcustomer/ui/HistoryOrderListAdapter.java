/*
 * Binds HistoryOrderResults rows into the item_report layout. The type string given at
 * construction picks the order-number label and the one-character prefix. The status text is
 * coloured through a converter keyed on the row's describe value. Clicks pass the bound position
 * to a listener that the activity sets and replaces after each loaded page.
 */
package com.melvetix.xingcustomer.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.HistoryOrderResults;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ReportItemBinding;

public class HistoryOrderListAdapter extends BasicRecyclerAdapter<HistoryOrderResults, HistoryOrderListAdapter.HistoryOrderHolder> {
    private Context context;
    /**
     * Stays null until the activity sets it; clicks are ignored while it is null.
     */
    private OnItemClickListener mOnClickListener = null;
    private String type;

    public HistoryOrderListAdapter(Context context,String type){
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_report;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class HistoryOrderHolder extends BasicRecyclerHolder<HistoryOrderResults> {

        public HistoryOrderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(HistoryOrderResults historyOrderResults, int position) {
            ReportItemBinding binding = DataBindingUtil.bind(itemView);
            // Only the exact string "issue" gets the issue label and prefix; any other type is
            // shown as a receive order.
            ViewUtils.setTextWithCursor(binding.orderNoLabel,type.equals("issue") ? "发 料 单 号：" : "收 料 单 号：");
            // The prefix is glued directly to the id; for example, orderId "1024" with type
            // "issue" is shown as "发1024".
            ViewUtils.setTextWithCursor(binding.orderNo,(type.equals("issue")?"发":"收")+ historyOrderResults.orderId);
            ViewUtils.setTextWithCursor(binding.status,historyOrderResults.describe);
            // The converter's result goes straight into Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse.
            ViewUtils.setTextColor(binding.status, Color.parseColor(ReportCodeConverter.getStatusColor(historyOrderResults.describe)));
            binding.extraLayout.setVisibility(View.GONE);
            ViewUtils.setTextWithCursor(binding.modifiedTime,historyOrderResults.gmtModified);

            // The position is captured when the row is bound and is passed unchanged to the
            // listener.
            binding.itemLayout.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(v, position);
                }
            });
        }
    }
}
