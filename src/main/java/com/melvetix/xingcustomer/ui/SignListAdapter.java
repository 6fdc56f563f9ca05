/*
 * Feeds a RecyclerView with e-sign records, or with one empty-state row when there are none. Each
 * view type is the layout resource itself, so onCreateViewHolder inflates the type directly and
 * picks the holder for it, and onBindViewHolder binds by holder class. Row clicks report the
 * record's flow id to the listener set by setClickListener. The empty row's message depends on the
 * signStatus given at construction.
 */
package com.melvetix.xingcustomer.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.android.library.basic.binding.IconMessageBinding;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.binding.AbstractDocumentItemBinding;
import com.melvetix.common.entity.original.EsignResults;
import com.melvetix.xingcustomer.R;

import java.util.ArrayList;
import java.util.List;

public class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.SignBaseViewHolder> {
    private List<EsignResults> items = new ArrayList<>();
    private Context context;
    /**
     * Null until setClickListener runs; rows tapped before then do nothing.
     */
    private SignListAdapter.OnSignClickListener clickListener = null;
    /**
     * "1" selects the pending-record empty message; any other value, null included, selects the
     * signed one.
     */
    private String signStatus;

    public interface OnSignClickListener {
        void onSignClick(View v, String signFlowId);
    }

    public SignListAdapter(Context context, String signStatus) {
        this.context = context;
        this.signStatus = signStatus;
    }

    @Override
    public void onBindViewHolder(SignBaseViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).bind();
        } else if (holder instanceof SignItemViewHolder) {
            ((SignItemViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public SignListAdapter.SignBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SignListAdapter.SignBaseViewHolder holder;
        // viewType is a layout id from getItemViewType, so it is inflated as is; any other value
        // throws.
        View MyView = LayoutInflater.from(context).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_to_be_sign:
                holder = new SignListAdapter.SignItemViewHolder(MyView);
                break;
            case R.layout.page_empty:
                holder = new SignListAdapter.EmptyViewHolder(MyView);
                break;
            default:
                throw new UnsupportedOperationException("没有这个type");
        }
        return holder;
    }

    public void setClickListener(SignListAdapter.OnSignClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // 空数据的时候返回1
        if (items == null || items.size() == 0) {
            return 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no data every position maps to the empty layout, and getItemCount reports exactly
        // one such position; null data behaves like an empty list.
        if (items != null && items.size() != 0) {
            return R.layout.item_to_be_sign;
        }
        return R.layout.page_empty;
    }

    public class SignBaseViewHolder extends RecyclerView.ViewHolder {
        public SignBaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SignItemViewHolder extends SignListAdapter.SignBaseViewHolder {
        public SignItemViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(EsignResults result) {
            // Binds the existing item view on each call, so a recycled holder is rebound to the
            // new record.
            AbstractDocumentItemBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.tvDocumentNo, result.orderId);
            ViewUtils.setTextWithCursor(binding.tvDate, result.transTime);
            // The sign button shows only for records whose signStatus is "1".
            ViewUtils.setVisible(binding.btnToBeSign, "1".equals(result.signStatus));
            binding.layout.setOnClickListener((v) -> {
                // The listener field is read at click time, so a listener set after binding still
                // receives the click.
                if (clickListener != null) {
                    clickListener.onSignClick(v, result.flowId);
                }
            });
        }
    }

    public class EmptyViewHolder extends SignListAdapter.SignBaseViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {
            IconMessageBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setImageRes(binding.ivIcon, R.drawable.ic_tobe_sign_empty);
            ViewUtils.setTextWithCursor(binding.tvMessage, "1".equals(signStatus) ? "没有待签署单据信息" : "没有已签署单据信息");
        }
    }

    public void setData(List<EsignResults> data) {
        // Keeps the caller's list reference and redraws every row; passing null shows the empty
        // row.
        this.items = data;
        this.notifyDataSetChanged();
    }
}
