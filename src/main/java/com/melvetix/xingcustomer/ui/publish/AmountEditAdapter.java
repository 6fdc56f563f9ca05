/*
 * Shows one editable quantity row per material passed to setData, labelled with the material name
 * and pre-filled with its totalAmt, with a marker image visible when isEdit is set. Each edit in a
 * row is sent, with that row's bind-time position, to the hosting Context. The Context must
 * implement AmountChangeListener. Rows are marked non-recyclable, so each row keeps its own view
 * and the watcher attached to it.
 */
package com.melvetix.xingcustomer.ui.publish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.MaterialInfo;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.EditNumBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑物料数量
 */
public class AmountEditAdapter extends RecyclerView.Adapter<AmountEditAdapter.AmountHolder> {

    Context context;
    /**
     * Backing list, replaced as a whole by setData; positions reported to the listener index into
     * it.
     */
    List<MaterialInfo> items = new ArrayList<>();


    public AmountEditAdapter(Context context) {
        this.context = context;
    }

    public class AmountHolder extends RecyclerView.ViewHolder {
        public AmountHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(AmountHolder holder, int position) {
        // Because the row is never recycled, a watcher added here is never carried over to a view
        // shown at another position.
        holder.setIsRecyclable(false);
        EditNumBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.image.setVisibility(items.get(position).isEdit ? View.VISIBLE : View.INVISIBLE);
        ViewUtils.setTextWithCursor(binding.tvType, items.size() == 0 ? "数量" : items.get(position).name);
        // An empty or null totalAmt leaves the field with its layout text instead of overwriting
        // it.
        if (items.size() != 0 && !TextUtils.isEmpty(items.get(position).totalAmt))
            ViewUtils.setTextWithCursor(binding.etNum, items.get(position).totalAmt + "");
        // The watcher fixes position at bind time and reports that same index on every later edit.
        binding.etNum.addTextChangedListener(new AmountTextWatcher(position));
        binding.etNum.setTag(position);
    }




    @Override
    public AmountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new AmountHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size() == 0 ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_edit_amount;
    }

    public void setData(List<MaterialInfo> list) {
        items.clear();
        // The caller's list must be non-null; its elements are copied into this adapter's list, so
        // later changes to the caller's list do not show until setData runs again.
        items.addAll(list);
        notifyDataSetChanged();
    }


    class AmountTextWatcher implements TextWatcher {

        private int position;

        public AmountTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * The cast throws ClassCastException if the Context does not implement
         * AmountChangeListener; an emptied field is reported as "".
         */
        @Override
        public void afterTextChanged(Editable s) {
            ((AmountChangeListener) context).onAmountChanged(position, TextUtils.isEmpty(s.toString()) ? "" : s.toString());

        }
    }


    public interface AmountChangeListener {
        /**
         * 数量变化监听
         */
        void onAmountChanged(int position, String num);
    }
}
