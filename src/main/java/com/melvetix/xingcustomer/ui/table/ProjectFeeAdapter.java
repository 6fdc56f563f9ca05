/*
 * Renders fee details grouped by item: each row is a header with the item's name and totals above
 * a nested list of its detail entries. The type string given at construction picks one layout for
 * every row: rent headers for rentFee and repair headers otherwise. Each header bind builds a
 * fresh inner adapter, RentFeeAdapter or RepairFeeAdapter, and fills it from the item's
 * rentDetailVOS or repairDetailVOS. setData replaces the whole list and refreshes.
 */
package com.melvetix.xingcustomer.ui.table;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.original.RentFeeDetail;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ItemRentFeeBinding;
import com.melvetix.xingcustomer.binding.DetailStatBinding;
import com.melvetix.xingcustomer.binding.RentalDetailBinding;
import com.melvetix.xingcustomer.binding.TotalRepairBindingBase;
import com.melvetix.xingcustomer.utils.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ProjectFeeAdapter extends RecyclerView.Adapter<ProjectFeeAdapter.ProjectFeeViewHolder> {

    private Context context;
    /**
     * Null until the first setData, and getItemCount reports zero rows until then; unlike the
     * report tables there is no placeholder row.
     */
    private List<RentFeeDetail> data;
    /**
     * Set once in the constructor; getItemViewType, and so the layout choice, depends on it alone.
     */
    private String type;

    public ProjectFeeAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public ProjectFeeViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // This int type is the layout id from getItemViewType, inflated directly; it shadows the
        // type field.
        View view = LayoutInflater.from(context).inflate(type, viewGroup, false);
        switch (type) {
            case R.layout.item_rent_fee_header:
                return new RentFeeHeaderHolder(view);
            case R.layout.item_repair_fee_header:
                return new RepairFeeHeaderHolder(view);
            default:
                // Reached only if getItemViewType returned a layout not listed above.
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    @Override
    public void onBindViewHolder(ProjectFeeViewHolder holder, int position) {
        // The holder class decides which fields of the same RentFeeDetail are shown.
        if (holder instanceof RentFeeHeaderHolder) {
            ((RentFeeHeaderHolder) holder).bindRentFee(data.get(position));
        } else if (holder instanceof RepairFeeHeaderHolder) {
            ((RepairFeeHeaderHolder) holder).bindRepairFee(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    // Layout ids double as view types
    @Override
    public int getItemViewType(int position) {
        // Any type other than rentFee, null included, gets the repair header.
        if ("rentFee".equals(type))
            return R.layout.item_rent_fee_header;
        else
            return R.layout.item_repair_fee_header;
    }

    public class RentFeeHeaderHolder extends ProjectFeeViewHolder {
        public RentFeeHeaderHolder(View itemView) {
            super(itemView);
        }

        public void bindRentFee(RentFeeDetail rentFeeDetail) {
            RentalDetailBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.tvName, rentFeeDetail.name);
            binding.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvName.invalidate();
            // Unit and money values use full-width parentheses; e.g. a rental of 120 shows as
            // 120（元）.
            ViewUtils.setTextWithCursor(binding.tvUnit, "（" + rentFeeDetail.unit + "）");
            ViewUtils.setTextWithCursor(binding.tvRental, rentFeeDetail.rental + "（元）");
            ViewUtils.setTextWithCursor(binding.tvTotalRates, rentFeeDetail.totalRates + "（元）");
            // The inner list's layout manager gets setScrollEnabled(false); the repair header
            // below uses a plain LinearLayoutManager instead.
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(ProjectFeeAdapter.this.context);
            layoutManager.setScrollEnabled(false);
            binding.recycler.setLayoutManager(layoutManager);
            // A new inner adapter is created on every bind, so a recycled header does not reuse
            // the adapter it had for its previous item.
            RentFeeAdapter adapter = new RentFeeAdapter(ProjectFeeAdapter.this.context);
            binding.recycler.setAdapter(adapter);
            List<RentFeeDetail.DetailVOSBean> detailVOSBeans = rentFeeDetail.rentDetailVOS;
            // When rentDetailVOS is null, setData is skipped and the new inner adapter is left as
            // it was created.
            if (detailVOSBeans != null) {
                adapter.setData(detailVOSBeans);
            }
        }
    }

    public class RepairFeeHeaderHolder extends ProjectFeeViewHolder {
        public RepairFeeHeaderHolder(View itemView) {
            super(itemView);
        }

        public void bindRepairFee(RentFeeDetail rentFeeDetail) {
            TotalRepairBindingBase binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.nameText, rentFeeDetail.name);
            binding.nameText.setTypeface(Typeface.DEFAULT_BOLD);
            binding.nameText.invalidate();
            // The repair header shows only the total repair fee, with the same full-width currency
            // suffix.
            ViewUtils.setTextWithCursor(binding.totalRepairText, rentFeeDetail.totalRepairFee + "（元）");
            LinearLayoutManager layoutManager = new LinearLayoutManager(ProjectFeeAdapter.this.context);
            binding.recycler.setLayoutManager(layoutManager);
            RepairFeeAdapter adapter = new RepairFeeAdapter(ProjectFeeAdapter.this.context);
            binding.recycler.setAdapter(adapter);
            // Repair headers read repairDetailVOS, not the rentDetailVOS used by rent headers.
            List<RentFeeDetail.DetailVOSBean> detailVOSBeans = rentFeeDetail.repairDetailVOS;
            if (detailVOSBeans != null) {
                adapter.setData(detailVOSBeans);
            }
        }
    }


    /**
     * Lists one item's repair entries (name, unit, quantity, price and repair fee), all in one
     * layout.
     */
    class RepairFeeAdapter extends BasicRecyclerAdapter<RentFeeDetail.DetailVOSBean, RepairFeeAdapter.RepairFeeHolder> {

        public RepairFeeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // Returns the same layout for every position.
            return R.layout.item_repair_fee;
        }

        public class RepairFeeHolder extends BasicRecyclerHolder<RentFeeDetail.DetailVOSBean> {
            public RepairFeeHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(RentFeeDetail.DetailVOSBean item, int position) {
                DetailStatBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setTextWithCursor(binding.tvName, item.name);
                ViewUtils.setTextWithCursor(binding.tvUnit, item.unit);
                ViewUtils.setTextWithCursor(binding.tvNum, item.num);
                ViewUtils.setTextWithCursor(binding.tvPrice, item.price);
                ViewUtils.setTextWithCursor(binding.tvRepairFee, item.repairFee);
            }
        }
    }


    /**
     * Lists one item's rent entries: send and receipt times and quantities, rates, ljEndNum and
     * totalDay.
     */
    class RentFeeAdapter extends BasicRecyclerAdapter<RentFeeDetail.DetailVOSBean, RentFeeAdapter.RentFeeHolder> {

        public RentFeeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // Returns the same layout for every position.
            return R.layout.item_rent_fee;
        }

        public class RentFeeHolder extends BasicRecyclerHolder<RentFeeDetail.DetailVOSBean> {
            public RentFeeHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(RentFeeDetail.DetailVOSBean item, int position) {
                ItemRentFeeBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setTextWithCursor(binding.tvSendTime, item.sendTime);
                ViewUtils.setTextWithCursor(binding.tvSendNum, item.sendNum);
                ViewUtils.setTextWithCursor(binding.tvReceiptTime, item.receiptTime);
                ViewUtils.setTextWithCursor(binding.tvReceiptNum, item.receiptNum);
                ViewUtils.setTextWithCursor(binding.tvRates, item.rates);
                ViewUtils.setTextWithCursor(binding.tvLjEndNum, item.ljEndNum);
                ViewUtils.setTextWithCursor(binding.tvTotalDay, item.totalDay);
            }
        }
    }

    /**
     * Replaces all rows; the argument must be non-null because addAll runs without a check.
     */
    public void setData(List<RentFeeDetail> rentFeeDetailList) {
        if (data == null)
            data = new ArrayList<>();
        data.clear();
        data.addAll(rentFeeDetailList);
        notifyDataSetChanged();
    }

    /**
     * Common base type, so onCreateViewHolder can return either header holder.
     */
    public class ProjectFeeViewHolder extends RecyclerView.ViewHolder {
        public ProjectFeeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
