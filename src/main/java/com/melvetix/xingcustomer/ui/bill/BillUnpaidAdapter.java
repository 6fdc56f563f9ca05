/*
 * Shows unpaid settlements as a two-level list. Each outer row is one SettleMonthList with a month
 * checkbox and a nested RecyclerView. That nested list uses BillUnpaidInfoAdapter to show the
 * month's SettleMonthItemVOList entries. Neither level changes the selection itself. Checked state
 * is read from each entity's isSelect when a row binds. Clicks are passed to the shared
 * OnCheckListener, either as an outer position or as a parentPos and position pair.
 */
package com.melvetix.xingcustomer.ui.bill;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.SettleMoneyResults.SettleMonthItemVOList;
import com.melvetix.common.entity.original.SettleMoneyResults.SettleMonthList;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.CheckableListBaseBinding;
import com.melvetix.xingcustomer.binding.SettleItemBaseBinding;

public class BillUnpaidAdapter extends BasicRecyclerAdapter<SettleMonthList, BillUnpaidAdapter.BillUnPaidHolder> {
    private Context mContext;
    private OnCheckListener mOnCheckListener = null;
    public BillUnpaidAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getViewType(int position) {
        // Every month row uses one layout, and the layout id also serves as the view type, so all
        // outer rows share one kind of holder.
        return R.layout.item_bill_unpaid;
    }
    public class BillUnPaidHolder extends BasicRecyclerHolder<SettleMonthList>{

        public BillUnPaidHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(SettleMonthList settleMonthList, int position) {
            CheckableListBaseBinding binding = DataBindingUtil.bind(itemView);
            // Converts settleMonth from the yyyy-MM pattern to the Chinese label pattern, so a
            // value shaped yyyy-MM becomes yyyy年MM月.
            binding.checkBox.setText(DateUtils.convertDate(settleMonthList.settleMonth, "yyyy-MM", "yyyy年MM月"));
            // Returning false from canScrollVertically, together with turning off nested scrolling
            // below, makes the inner list lay out all its items inside the outer row and leaves
            // scrolling to the outer list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.checkBox.setChecked(settleMonthList.isSelect);
            binding.recycler.setLayoutManager(linearLayoutManager);
            binding.recycler.setNestedScrollingEnabled(false);

            // The lambda keeps the position from bind time but reads mOnCheckListener only when
            // clicked, so a listener set after binding still reaches month checkboxes.
            ViewUtils.setOnClick(binding.checkBox, view -> {
                if (mOnCheckListener != null) {
                    mOnCheckListener.onItemChecked(position);
                }
            });

            binding.recycler.addDivider(ColorUtils.getColor(R.color.app_white_primary_text), ScreenUtils.dpToPx(10));
            // A new inner adapter is built on every bind and carries the month string, this row's
            // position and the listener as they are at that moment.
            BasicRecyclerAdapter billUnpaidInfoAdapter = new BillUnpaidInfoAdapter(mContext, settleMonthList.settleMonth, position, mOnCheckListener);
            binding.recycler.setAdapter(billUnpaidInfoAdapter);
            billUnpaidInfoAdapter.setData(settleMonthList.settleMonthItemVOList);
        }
    }

    /**
     * Month rows look this field up when clicked, but item rows copy it into their adapter at bind
     * time, so item rows that are already bound keep the old value until they bind again.
     */
    public void setOnCheckClickListener(OnCheckListener onCheckListener) {
        this.mOnCheckListener = onCheckListener;
    }
    public static class BillUnpaidInfoAdapter extends BasicRecyclerAdapter<SettleMonthItemVOList, BillUnpaidInfoAdapter.BillUnPaidInfoHolder> {
        private Context mContext;
        private String month;
        private int parentPos;
        private OnCheckListener mOnCheckListener;
        public BillUnpaidInfoAdapter(Context context, String month, int parentPos, OnCheckListener onCheckListener) {
            super(context);
            this.mContext = context;
            this.month = month;
            this.parentPos = parentPos;
            this.mOnCheckListener = onCheckListener;
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_bill_unpaid_info;
        }
        public class BillUnPaidInfoHolder extends BasicRecyclerHolder<SettleMonthItemVOList>{

            public BillUnPaidInfoHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(SettleMonthItemVOList settleMonthItemVOList, int position) {
                SettleItemBaseBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setTextWithCursor(binding.tvSettleTypeName, settleMonthItemVOList.settleTypeName);
                ViewUtils.setTextWithCursor(binding.tvSettleMonth, month);
                ViewUtils.setTextWithCursor(binding.tvSettleAmt, settleMonthItemVOList.settleAmt);
                binding.checkBox.setChecked(settleMonthItemVOList.isSelect);
                // The whole row reports the click, not only its checkbox, tagged with the fixed
                // parentPos and this item's position; the checkbox itself only mirrors isSelect.
                ViewUtils.setOnClick(binding.rootLayout, view -> {
                    if (mOnCheckListener != null) {
                        mOnCheckListener.onSubItemChecked(parentPos, position);
                    }
                });
            }
        }
    }
    /**
     * Receives an outer position for a whole-month click and a parentPos and position pair for a
     * single item; both index into the lists last bound.
     */
    public static interface OnCheckListener {
        void onItemChecked(int position);
        void onSubItemChecked(int parentPos, int position);
    }
}
