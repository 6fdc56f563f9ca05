/*
 * Binds the rows of the send and receive order list into the shared item_report layout. Each row
 * is labelled as a send or receive order, its status text is coloured, and row taps are forwarded
 * with their adapter position to an optional listener.
 */
package com.melvetix.xingcustomer.ui.sendreceive;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.OrderListResults;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ReportItemBinding;

public class SendReceiveAdapter extends BasicRecyclerAdapter<OrderListResults, SendReceiveAdapter.SendReceiveHolder> {
    private Context context;
    /**
     * Null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    private OnItemClickListener mOnClickListener = null;

    public SendReceiveAdapter(Context context) {
        super(context);
        this.context = context;

    }


    @Override
    public int getViewType(int position) {
        // Every row uses the same layout, so the adapter has a single view type.
        return R.layout.item_report;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnClickListener = listener;
    }

    public class SendReceiveHolder extends BasicRecyclerHolder<OrderListResults> {
        public SendReceiveHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(OrderListResults model, int position) {
            ReportItemBinding binding = DataBindingUtil.bind(itemView);
            // receiveSendType 1 marks a send order and any other value is treated as receive, e.g.
            // orderId 123 shows as 发123 when the type is 1 and as 收123 otherwise.
            ViewUtils.setTextWithCursor(binding.tvOrderLabel, (model.receiveSendType == 1 ? "发 料 单 号：" : "收 料 单 号："));
            ViewUtils.setTextWithCursor(binding.tvOrderId, (model.receiveSendType == 1 ? "发" : "收") + model.orderId);
            ViewUtils.setVisible(binding.markView, true);
            // A null or empty release date is shown as an empty string.
            ViewUtils.setTextWithCursor(binding.tvReleaseDate, TextUtils.isEmpty(model.releaseDate) ? "" : model.releaseDate);
            ViewUtils.setTextWithCursor(binding.tvStatus, model.describe);
            // The converter must return a colour string that Color.parseColor accepts, because
            // parseColor throws IllegalArgumentException for anything else.
            ViewUtils.setTextColor(binding.tvStatus, Color.parseColor(ReportCodeConverter.getStatusColor(model.describe)));
            binding.extraLayout.setVisibility(View.GONE);
            ViewUtils.setTextWithCursor(binding.tvModifiedTime, model.gmtModified);

            // The listener is read at tap time, so one set after binding still receives taps; the
            // position is the one captured when the row was bound.
            binding.itemLayout.setOnClickListener(v -> {
                if (mOnClickListener != null)
                    mOnClickListener.onItemClick(v, position);
            });
        }
    }
}
