/*
 * Lists material report rows, each with a name, unit and opening, closing, sent and received
 * quantities, or a single placeholder row when the list is empty. As in the statements table,
 * layout ids double as view types and decide which holder onCreateViewHolder builds. setData
 * replaces the rows and addData appends to them. setBody supplies the filter whose fields choose
 * the placeholder prompt. Tapping a row's detail view hands its report to the listener registered
 * with setClickListener.
 */
package com.melvetix.xingcustomer.ui.table;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.body.MaterialReportBody;
import com.melvetix.common.entity.original.MaterialReportList;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.EmptyStateBindingBase;
import com.melvetix.xingcustomer.binding.ItemMaterialReportBinding;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

public class MaterialReportAdapter extends RecyclerView.Adapter<MaterialReportAdapter.MaterialReportViewHolder> {

    private Context context;
    /**
     * Null until setData or addData first runs; after that one list is reused.
     */
    private List<MaterialReportList> reports;
    /**
     * Must be set before the placeholder binds, because bindEmpty reads htCode, transType and
     * queryDate from it without a null check.
     */
    private MaterialReportBody body;

    public MaterialReportAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MaterialReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(type, viewGroup, false);
        switch (type) {
            case R.layout.item_material_report:
                return new MaterialReportItemHolder(view);
            case R.layout.layout_report_empty:
                return new EmptyReportHolder(view);
            default:
                // Thrown only for a view type other than the two layouts getItemViewType returns.
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    @Override
    public void onBindViewHolder(MaterialReportViewHolder viewHolder, int i) {
        if (viewHolder instanceof EmptyReportHolder) {
            ((EmptyReportHolder) viewHolder).bindEmpty();
        } else if (viewHolder instanceof MaterialReportItemHolder) {
            ((MaterialReportItemHolder) viewHolder).bindReport(reports.get(i));
        }
    }

    public void setBody(MaterialReportBody body) {
        this.body = body;
        notifyDataSetChanged();
    }

    // An empty list still shows one placeholder row
    @Override
    public int getItemCount() {
        return reports == null || reports.size() == 0 ? 1 : reports.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness, so one pass never mixes item rows and the
        // placeholder.
        return reports == null || reports.size() == 0 ? R.layout.layout_report_empty : R.layout.item_material_report;

    }

    public class MaterialReportViewHolder extends RecyclerView.ViewHolder {

        public MaterialReportViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MaterialReportItemHolder extends MaterialReportViewHolder {

        public MaterialReportItemHolder(View itemView) {
            super(itemView);
        }

        public void bindReport(MaterialReportList materialReportList) {
            ItemMaterialReportBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setTextWithCursor(binding.tvName, materialReportList.name);
            // Bold is set on every bind, and invalidate asks the view to redraw with it.
            binding.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvName.invalidate();
            // The unit is wrapped in ASCII parentheses, e.g. unit kg shows as (kg); a null unit
            // becomes (null) through string concatenation.
            ViewUtils.setTextWithCursor(binding.tvUnit, "(" + materialReportList.unit + ")");
            ViewUtils.setTextWithCursor(binding.tvBeginNum, materialReportList.beginNum);
            ViewUtils.setTextWithCursor(binding.tvEndNum, materialReportList.endNum);
            ViewUtils.setTextWithCursor(binding.tvSendNum, materialReportList.sendNum);
            ViewUtils.setTextWithCursor(binding.tvReceiptNum, materialReportList.receiptNum);

            // The listener field is read at tap time, not at bind time, so a listener set after
            // binding still receives taps; with none set the tap does nothing.
            binding.detailView.setOnClickListener(v -> {
                if (clickListener != null)
                    clickListener.onItemClick(v, materialReportList);
            });
        }
    }

    public class EmptyReportHolder extends MaterialReportViewHolder {

        public EmptyReportHolder(View itemView) {
            super(itemView);
        }

        public void bindEmpty() {
            EmptyStateBindingBase binding = DataBindingUtil.bind(itemView);
            int userType = UserSessionManager.getInstance().getLoginInfo().realmGet$userType();
            // Project users filter by contract, others by type
            String target = "项目";
            String message;
            // The selector is htCode for user type 4 and transType otherwise; when selector and
            // queryDate are both empty both are requested, e.g. user type 2 with neither set gets
            // the prompt for type and month.
            if ((userType == 4 ? TextUtils.isEmpty(body.htCode) : TextUtils.isEmpty(body.transType))
                    && TextUtils.isEmpty(body.queryDate)) {
                if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType() != 4) {
                    target = "类型";
                }
                message = "请选择" + target + "、月份";
            } else if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4
                    ? !TextUtils.isEmpty(body.htCode) : !TextUtils.isEmpty(body.transType)) {
                // With the selector chosen, a missing month still prompts for the month; otherwise
                // the query is complete and the no-data text shows.
                message = TextUtils.isEmpty(body.queryDate) ? "请选择月份" : "暂无数据";
            } else {
                if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType() != 4) {
                    target = "类型";
                }
                // Reached when the month is set but the selector is not, so only the selector is
                // requested, named project for user type 4 and type otherwise.
                message = "请选择" + target;
            }
            ViewUtils.setTextWithCursor(binding.emptyView, message);
        }
    }

    /**
     * Appends to the current rows instead of replacing them; null or empty input adds nothing but
     * still triggers a refresh.
     */
    public void addData(List<MaterialReportList> materialReportLists) {
        if (reports == null)
            reports = new ArrayList<>();
        if (materialReportLists != null && materialReportLists.size() > 0) {
            reports.addAll(materialReportLists);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows; a null or empty argument leaves the list empty, so the placeholder shows.
     */
    public void setData(List<MaterialReportList> materialReportLists) {
        if (reports == null)
            reports = new ArrayList<>();
        reports.clear();
        if (materialReportLists != null && materialReportLists.size() > 0) {
            reports.addAll(materialReportLists);
        }
        notifyDataSetChanged();
    }

    /**
     * Optional; while null, detail taps do nothing.
     */
    private MaterialClickListener clickListener = null;

    public void setClickListener(MaterialClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MaterialClickListener {
        void onItemClick(View view, MaterialReportList report);
    }
}
