/*
 * Binds order report rows: a type prefix plus order id, an order-number label, a status text
 * colored by status code, the last-modified time and an icon. The wording and icon depend on the
 * logged-in user's type, read from the session on each bind. Type 4 gets period icons, type 2 gets
 * one fixed icon, and other types get an icon chosen by business type. A row click reports the
 * bind-time position to ItemClickListener.
 */
package com.melvetix.xingcustomer.ui.report;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ReportCodeConverter;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.OrderListResults;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ReportItemBinding;
import com.melvetix.xingcustomer.manager.UserSessionManager;

public class ReportAdapter extends BasicRecyclerAdapter<OrderListResults, ReportAdapter.ReportHolder>
{
    private Context context;
    private ItemClickListener mOnClickListener = null;

    public ReportAdapter(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position)
    {
        return R.layout.item_report;
    }

    public class ReportHolder extends BasicRecyclerHolder<OrderListResults>
    {
        public ReportHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public void bindViewHolder(OrderListResults reportInfo, final int position)
        {
            ReportItemBinding binding = DataBindingUtil.bind(itemView);
            // Read on every bind, so rows follow the current login; getLoginInfo must return a
            // logged-in record here.
            int userType = UserSessionManager.getInstance().getLoginInfo().realmGet$userType();
            // Type 4 uses send/receive wording: receiveSendType 1 gives 发, any other value 收.
            // Other types use 出/入 the same way.
            if (userType == 4){
                ViewUtils.setTextWithCursor(binding.tvType, (reportInfo.receiveSendType == 1 ? "发" : "收" ) + reportInfo.orderId);
                // A dateType of "1" picks the day icon, "2" the week icon, and any other value the
                // month icon; it is compared with equals, so it must be non-null.
                binding.icon.setImageResource(reportInfo.dateType.equals("1") ? R.drawable.ic_status_day : reportInfo.dateType.equals("2") ? R.drawable.ic_status_week : R.drawable.ic_status_month);
            }else{
                ViewUtils.setTextWithCursor(binding.tvType, (reportInfo.receiveSendType == 1 ? "出" : "入") + reportInfo.orderId);
                if (userType == 2){
                    binding.icon.setImageResource(R.drawable.ic_enter);
                }else {
                    //临时和调拨区分
                    binding.icon.setImageResource(reportInfo.cusBusType == 1 ?
                            R.drawable.ic_tune : R.drawable.ic_temporarily);
                }
            }

            // Follows receiveSendType like the prefix: 1 gives the send label, and any other value
            // gives the receive label.
            ViewUtils.setTextWithCursor(binding.tvNo, reportInfo.receiveSendType == 1 ? "报发料单号：" : "报收料单号：");

            ViewUtils.setTextWithCursor(binding.tvDescribe, reportInfo.describe);
            // getIndexColor must return a string Color.parseColor accepts, such as "#RRGGBB";
            // otherwise parseColor throws IllegalArgumentException.
            ViewUtils.setTextColor(binding.tvDescribe, Color.parseColor(ReportCodeConverter.getIndexColor(reportInfo.status)));
            ViewUtils.setTextWithCursor(binding.tvDate, reportInfo.gmtModified);

            // The listener is read when the row is clicked, so it may be set after binding.
            binding.root.setOnClickListener(v -> {
                if (mOnClickListener != null)
                    mOnClickListener.onItemClick(v, position);

            });
        }
    }

    public interface ItemClickListener
    {
        void onItemClick(View view, int position);
    }

    /**
     * item点击事件
     */
    public void setOnItemClickListener(ItemClickListener onClickListener)
    {
        this.mOnClickListener = onClickListener;
    }
}
