/*
 * Binds each OrderPayResults record to one item_bill_paid row. The row shows summary fields, then
 * a hand-built list of month blocks, each holding one line per settled item. Tapping a row opens
 * PaidInfoActivity with the record passed as a Parcelable under "paidInfo". getViewType returns
 * the same layout for every position.
 */
package com.melvetix.xingcustomer.ui.bill;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.OrderPayResults;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.PayDetailBaseBinding;

public class BillPaidAdapter extends BasicRecyclerAdapter<OrderPayResults, BillPaidAdapter.BillPaidHolder> {

    /**
     * Kept for inflating the nested month and item views and for starting the detail activity.
     */
    private Context mContext;

    public BillPaidAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_bill_paid;
    }

    public class BillPaidHolder extends BasicRecyclerHolder<OrderPayResults> {

        public BillPaidHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(OrderPayResults data, int pos) {
            PayDetailBaseBinding binding = DataBindingUtil.bind(itemView);
            // Keeps only the text before the first space, so "A B" shows "A". Empty values and
            // values without a space are shown unchanged.
            ViewUtils.setTextWithCursor(binding.tvPayTime, TextUtils.isEmpty(data.payTime)||!data.payTime.contains(" ") ? data.payTime : data.payTime.substring(0, data.payTime.indexOf(" ")));
            // Both amounts are prefixed with "¥" and show "0.00" when empty or null.
            ViewUtils.setTextWithCursor(binding.tvPayTotalAmt, "¥" + (TextUtils.isEmpty(data.payTotalAmt) ? "0.00" : data.payTotalAmt));
            ViewUtils.setTextWithCursor(binding.tvPayAmount, "¥" + (!TextUtils.isEmpty(data.payAmount) ? data.payAmount : "0.00"));
            // payType 1 and 2 each map to their own label; any other value shows the third label.
            ViewUtils.setTextWithCursor(binding.tvPayType, data.payType == 1 ? "支付宝" : (data.payType == 2 ? "微信" : "线下支付"));

            // Rows are recycled, so the previous record's month blocks must be removed; otherwise
            // they would pile up under the new ones.
            binding.llInfo.removeAllViews();
            for (OrderPayResults.MonthListBean monthListBean :
                    data.monthList) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                param.setMargins(0, ScreenUtils.dpToPx(10), 0, 0);
                // Views are inflated without a parent, so their layout params are set explicitly,
                // with a 10 dp top margin between blocks.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_paid_date, null);
                view.setLayoutParams(param);
                TextView tv_date = view.findViewById(R.id.tv_date);
                ViewUtils.setTextWithCursor(tv_date, monthListBean.settleMonth);
                for (OrderPayResults.MonthListBean.ItemListBean item :
                        monthListBean.itemList) {

                    LinearLayout.LayoutParams paramItem = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramItem.setMargins(0, ScreenUtils.dpToPx(10), 0, 0);
                    View viewItem = LayoutInflater.from(mContext).inflate(R.layout.item_paid_info, null);
                    viewItem.setLayoutParams(paramItem);

                    TextView tv_settleMoneyTypeName = viewItem.findViewById(R.id.tv_settleMoneyTypeName);
                    TextView tv_settleMonth = viewItem.findViewById(R.id.tv_settleMonth);
                    TextView tv_settleAmt = viewItem.findViewById(R.id.tv_settleAmt);

                    ViewUtils.setTextWithCursor(tv_settleMoneyTypeName, item.settleMoneyTypeName);
                    ViewUtils.setTextWithCursor(tv_settleMonth, monthListBean.settleMonth);
                    ViewUtils.setTextWithCursor(tv_settleAmt, item.settleAmt);
                    // Item lines go into the month block's own ll_info container, not the row's
                    // llInfo, which holds only the month blocks.
                    LinearLayout infoList = view.findViewById(R.id.ll_info);
                    infoList.addView(viewItem);
                }
                binding.llInfo.addView(view);
            }
            // The listener captures this position's record, so rebinding a recycled row replaces
            // it with the new record.
            ViewUtils.setOnClick(binding.rootLayout, view -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("paidInfo", data);
                NavigationUtils.startActivity(mContext, PaidInfoActivity.class, bundle);
            });
        }
    }
}
