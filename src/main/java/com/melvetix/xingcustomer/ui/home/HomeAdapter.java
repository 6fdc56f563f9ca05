/*
 * Renders the home screen as three nested lists: each HomeList row shows an optional title and an
 * inner list of orders, and each order row holds a further inner list of its sub-orders from
 * orderInfoVOS. Each level builds a fresh adapter and LinearLayoutManager for its nested
 * RecyclerView every time a row is bound, then feeds it with setData. All levels share the outer
 * adapter's single OnItemClickListener, which is read only when a click happens. A click reports
 * whether an order row (type 0) or a sub-order row (type 1) was tapped, along with its orderId and
 * allotId.
 */
package com.melvetix.xingcustomer.ui.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.SpanUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.OrderListResults;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.OrderItemBindingBase;
import com.melvetix.xingcustomer.binding.ItemHomeSecondaryBindingBase;
import com.melvetix.xingcustomer.binding.RecyclerTextBindingBase;
import com.melvetix.xingcustomer.entity.original.HomeList;
import com.melvetix.xingcustomer.manager.UserSessionManager;

public class HomeAdapter extends BasicRecyclerAdapter<HomeList, HomeAdapter.HomeHolder>{
    /**
     * Set through setItemClickListener and read by both nested holders only at click time, so it
     * can be assigned before or after data loads; while it is null, taps do nothing.
     */
    OnItemClickListener mItemClickListener;
    private Context context;

    public HomeAdapter(Context c) {
        super(c);
        this.context = c;
    }

    /**
     * Every row uses the same layout, so the layout resource id serves as the single view type for
     * all positions.
     */
    @Override
    public int getViewType(int i) {
        return R.layout.item_home_first;
    }

    /**
     * Innermost list, with one row per sub-order; a new instance is made by each SecondaryHolder
     * bind.
     */
    class HomeThirdAdapter extends BasicRecyclerAdapter<OrderListResults, HomeThirdAdapter.ThirdHolder>{

        public HomeThirdAdapter(Context c) {
            super(c);
        }

        @Override
        public int getViewType(int i) {
            return R.layout.item_home_third;
        }

        public class ThirdHolder extends BasicRecyclerHolder<OrderListResults>{

            public ThirdHolder(View v) {
                super(v);
            }

            @Override
            public void bindViewHolder(OrderListResults bean, int i) {
                OrderItemBindingBase binding = DataBindingUtil.bind(itemView);
                // The icon follows the status text in describe, using the mapping in
                // getStatusIcon.
                ViewUtils.setBackgroundRes(binding.imageView, getStatusIcon(bean.describe));
                // A receiveSendType of 1 prefixes the number with 发 and any other value with 收;
                // for example, type 1 with orderId A1 gives 发料单号：A1.
                ViewUtils.setTextWithCursor(binding.oddNumberView, (bean.receiveSendType == 1? "发":"收")+"料单号："+bean.orderId);
                // Only the status text inside the label is highlighted, in the colour string
                // ReportCodeConverter gives for that text, parsed by Color.parseColor.
                ViewUtils.setTextWithCursor(binding.statusView, SpanUtils.create("状\t\t\t\t\u6001："+bean.describe)
                        .setHighlight(bean.describe)
                        .setColor(Color.parseColor(ReportCodeConverter.getStatusColor(bean.describe)))
                        .build());
                ViewUtils.setTextWithCursor(binding.dateView, "更新时间："+bean.gmtModified);
                // Type 1 tells the listener that a sub-order row was tapped.
                binding.rootContainer.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(v, bean.orderId, bean.allotId, 1);
                    }
                });
            }
        }

        /**
         * Maps a status text to its home icon, and the six loading and unloading states share one
         * icon. For example, 运输中 gives ic_home_transport, while any unlisted text falls back to
         * ic_home_document_confirmation.
         */
        public int getStatusIcon(String status) {
            switch (status) {
                case "单据确认中":
                    return R.drawable.ic_home_document_confirmation;
                case "运输中":
                    return R.drawable.ic_home_transport;
                case "待装车":
                case "待卸车":
                case "待装料":
                case "装车中":
                case "装卸中":
                case "卸车中":
                    return R.drawable.ic_home_unloading;
                case "已完成":
                    return R.drawable.ic_home_completed;
                default:
                    return R.drawable.ic_home_document_confirmation;
            }
        }
    }

    /**
     * Middle list, with one row per order; each order carries its sub-orders in orderInfoVOS.
     */
    class HomeSecondaryAdapter extends BasicRecyclerAdapter<OrderListResults, HomeSecondaryAdapter.SecondaryHolder> {

        public HomeSecondaryAdapter(Context c) {
            super(c);
        }

        @Override
        public int getViewType(int i) {
            return R.layout.item_home_secondary;
        }

        public class SecondaryHolder extends BasicRecyclerHolder<OrderListResults> {

            public SecondaryHolder(View v) {
                super(v);
            }

            @Override
            public void bindViewHolder(OrderListResults bean, int i) {
                ItemHomeSecondaryBindingBase binding = DataBindingUtil.bind(itemView);
                ViewUtils.setTextWithCursor(binding.tvType,  "报"+(bean.receiveSendType == 1? "发料单号：":"收料单号："));
                // Hides the divider only on the last row: with 3 items, i = 2 makes getItemCount()
                // equal i + 1, so only that row loses its divider.
                ViewUtils.setVisible(binding.view, getItemCount() != i+1);
                ViewUtils.setTextWithCursor(binding.tvOddNumber, bean.orderId);
                ViewUtils.setTextWithCursor(binding.tvStatus, bean.describe);
                // The status label is hidden once the text is 已完成. Its colour comes from the
                // numeric status code, not from the text as in the sub-order rows.
                ViewUtils.setVisible(binding.tvStatus, !bean.describe.equals("已完成"));
                ViewUtils.setTextColor(binding.tvStatus, Color.parseColor(ReportCodeConverter.getIndexColor(bean.status)));
                ViewUtils.setTextWithCursor(binding.tvUpdateDate, bean.gmtModified);
                // A new layout manager and HomeThirdAdapter are built on every bind, so a recycled
                // row shows only the current order's sub-orders. Nested scrolling is turned off so
                // that scrolling is left to the outer list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(HomeAdapter.this.context);
                binding.recycler.setLayoutManager(layoutManager);
                binding.recycler.setNestedScrollingEnabled(false);
                binding.recycler.setFocusable(false);
                BasicRecyclerAdapter adapter = new HomeThirdAdapter(HomeAdapter.this.context);
                binding.recycler.setAdapter(adapter);
                adapter.setData(bean.orderInfoVOS);
                // Type 0 marks a tap on the order row itself, distinct from the type 1 sent by its
                // sub-order rows.
                binding.layout.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(v, bean.orderId, bean.allotId, 0);
                    }
                });
            }
        }
    }


    public class HomeHolder extends BasicRecyclerHolder<HomeList>{

        public HomeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(HomeList bean, int i) {
            RecyclerTextBindingBase binding = DataBindingUtil.bind(itemView);
            // The title is shown only when the logged-in user's userType is 4. Every other type
            // hides it explicitly, so a recycled row never keeps a stale title.
            if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4) {
                ViewUtils.setTextWithCursor(binding.titleText, bean.title);
                ViewUtils.setVisible(binding.titleText, true);
            } else {
                ViewUtils.setVisible(binding.titleText, false);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(HomeAdapter.this.context);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setNestedScrollingEnabled(false);
            binding.recycler.setFocusable(false);
            // Same pattern as the order rows: a fresh inner adapter on each bind, filled from
            // bean.homeList.
            BasicRecyclerAdapter adapter = new HomeSecondaryAdapter(HomeAdapter.this.context);
            binding.recycler.setAdapter(adapter);
            adapter.setData(bean.homeList);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener=itemClickListener;
    }

    /**
     * type is 0 for an order row and 1 for a sub-order row, as sent by the nested holders.
     */
    public  interface OnItemClickListener {
        void onItemClick(View view, String orderId, String allotId, int type);
    }
}
