/*
 * Feeds a RecyclerView with monthly fee statements, one row per statement, or a single placeholder
 * row when there are none. Layout resource ids serve as view types, so getItemViewType picks the
 * layout and onCreateViewHolder inflates it directly and builds the matching holder. setData fills
 * the rows and setBody supplies the current filter values. Both holders read that body when they
 * bind, so it must be set before any row binds. User type 4 also uses a contract code, sees the
 * redress fee row and gets a different title on the first fee line. Clicking a fee line starts a
 * detail screen, passing the filter values and a fee type name as extras.
 */
package com.melvetix.xingcustomer.ui.table;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.body.FinancialStatementsBody;
import com.melvetix.common.entity.original.FinancialStatementsList;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.EmptyStateBindingBase;
import com.melvetix.xingcustomer.binding.ItemFinancialStatementsBinding;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

public class FinancialStatementsAdapter extends RecyclerView.Adapter<FinancialStatementsAdapter.StatementsViewHolder> {

    /**
     * Used both to inflate rows and as the context that detail screens are started from.
     */
    private Context context;
    /**
     * Stays null until the first setData; after that the same list instance is cleared and
     * refilled.
     */
    private List<FinancialStatementsList> statements;
    /**
     * Filter values of the current query; both holder types read its fields without a null check.
     */
    private FinancialStatementsBody body;

    public FinancialStatementsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StatementsViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view type is itself a layout id, so it can be passed straight to inflate.
        View view = LayoutInflater.from(context).inflate(type, viewGroup, false);
        switch (type) {
            case R.layout.item_financial_statements:
                return new StatementsItemHolder(view);
            case R.layout.layout_report_empty:
                return new EmptyStatementsHolder(view);
            default:
                // Reached only if getItemViewType returns a layout id not handled above.
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    @Override
    public void onBindViewHolder(StatementsViewHolder viewHolder, int position) {
        // The holder class, not the position, decides the binding; an item holder reads statements
        // at the same position, which only exists while the list is non-empty.
        if (viewHolder instanceof EmptyStatementsHolder) {
            ((EmptyStatementsHolder) viewHolder).bindEmpty();
        } else if (viewHolder instanceof StatementsItemHolder) {
            ((StatementsItemHolder) viewHolder).bindStatement(statements.get(position));
        }
    }

    public void setBody(FinancialStatementsBody body) {
        this.body = body;
        // A full refresh rebinds the placeholder so its prompt follows the new filter values.
        notifyDataSetChanged();
    }

    // An empty list still shows one placeholder row
    @Override
    public int getItemCount() {
        return statements == null || statements.size() == 0 ? 1 : statements.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position, so all rows
        // in one pass share a layout.
        return statements == null || statements.size() == 0 ? R.layout.layout_report_empty : R.layout.item_financial_statements;

    }

    public class StatementsViewHolder extends RecyclerView.ViewHolder {
        public StatementsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyStatementsHolder extends StatementsViewHolder {

        public EmptyStatementsHolder(View itemView) {
            super(itemView);
        }

        public void bindEmpty() {
            EmptyStateBindingBase binding = DataBindingUtil.bind(itemView);
            // User type 4 needs both a contract code and a month; e.g. htCode empty with queryDate
            // set gives the project-only prompt, and both set gives the no-data text.
            if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4) {
                if (TextUtils.isEmpty(body.htCode) && TextUtils.isEmpty(body.queryDate)) {
                    ViewUtils.setTextWithCursor(binding.emptyView, "请选择项目、月份");
                } else if (TextUtils.isEmpty(body.htCode)) {
                    ViewUtils.setTextWithCursor(binding.emptyView, "请选择项目");
                } else if (TextUtils.isEmpty(body.queryDate)) {
                    ViewUtils.setTextWithCursor(binding.emptyView, "请选择月份");
                } else {
                    ViewUtils.setTextWithCursor(binding.emptyView, "暂无数据");
                }
            } else {
                // Other user types pick only a month, so queryDate alone decides between the month
                // prompt and the no-data text.
                if (TextUtils.isEmpty(body.queryDate)) {
                    ViewUtils.setTextWithCursor(binding.emptyView, "请选择月份");
                } else {
                    ViewUtils.setTextWithCursor(binding.emptyView, "暂无数据");
                }
            }

        }
    }

    public void setData(List<FinancialStatementsList> list) {
        if (statements == null)
            statements = new ArrayList<>();
        // Clearing before adding makes this a replace; a null or empty argument leaves the list
        // empty, which getItemCount turns into the single placeholder row.
        statements.clear();
        if (list != null && list.size() > 0) {
            statements.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class StatementsItemHolder extends StatementsViewHolder {

        public StatementsItemHolder(View itemView) {
            super(itemView);
        }

        public void bindStatement(FinancialStatementsList statement) {
            ItemFinancialStatementsBinding binding = DataBindingUtil.bind(itemView);
            // The first fee line is labelled as rent for user type 4 and as a transfer fee
            // otherwise, but it shows rentFee either way.
            ViewUtils.setTextWithCursor(binding.tvRentFeeTitle, UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4 ? "本月租费" : "调拨费");
            ViewUtils.setTextWithCursor(binding.tvRentFee, statement.rentFee);
            ViewUtils.setTextWithCursor(binding.tvRepairFee, statement.repairFee);
            ViewUtils.setTextWithCursor(binding.tvZxFee, statement.zxFee);
            ViewUtils.setTextWithCursor(binding.tvTransportFee, statement.transportFee);
            ViewUtils.setTextWithCursor(binding.tvOtherFee, statement.otherFee);
            ViewUtils.setTextWithCursor(binding.tvRedressFee, statement.redressFee);
            ViewUtils.setTextWithCursor(binding.tvTotalFee, statement.totalFee);

            // The redress row, and with it its click target, is visible only for user type 4.
            ViewUtils.setVisible(binding.layoutRedressFee, UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4);

            // One Bundle per bind is shared by every click handler below; each handler overwrites
            // the type key before starting, so the extras match the line tapped.
            Bundle bundle = new Bundle();
            if (UserSessionManager.getInstance().getLoginInfo().realmGet$userType() == 4) {
                // Only user type 4 sends htCode, and ProjectFeeActivity reads that extra under the
                // same condition.
                bundle.putString("htCode", FinancialStatementsAdapter.this.body.htCode);
            }
            bundle.putString("queryDate", body.queryDate);
            ViewUtils.setOnClick(binding.layoutRentFee, v -> {
                bundle.putString("type", "rentFee");
                // rentFee and repairFee open ProjectFeeActivity, which loads rent fees for rentFee
                // and repair details for any other type.
                NavigationUtils.startActivity(FinancialStatementsAdapter.this.context, ProjectFeeActivity.class, bundle);
            });
            ViewUtils.setOnClick(binding.layoutRepairFee, v -> {
                bundle.putString("type", "repairFee");
                NavigationUtils.startActivity(FinancialStatementsAdapter.this.context, ProjectFeeActivity.class, bundle);
            });
            ViewUtils.setOnClick(binding.layoutZxFee, v -> {
                bundle.putString("type", "zxFee");
                // The other four fee types open ArtificialFeeActivity with the same extras.
                NavigationUtils.startActivity(FinancialStatementsAdapter.this.context, ArtificialFeeActivity.class, bundle);
            });
            ViewUtils.setOnClick(binding.layoutTransportFee, v -> {
                bundle.putString("type", "transportFee");
                NavigationUtils.startActivity(FinancialStatementsAdapter.this.context, ArtificialFeeActivity.class, bundle);
            });
            ViewUtils.setOnClick(binding.layoutOtherFee, v -> {
                bundle.putString("type", "otherFee");
                NavigationUtils.startActivity(FinancialStatementsAdapter.this.context, ArtificialFeeActivity.class, bundle);
            });
            ViewUtils.setOnClick(binding.layoutRedressFee, v -> {
                bundle.putString("type", "redressFee");
                NavigationUtils.startActivity(FinancialStatementsAdapter.this.context, ArtificialFeeActivity.class, bundle);
            });
        }
    }
}
