/*
 * Confirmation screen for the settlement items passed in the settleMonthItemVOList extra. It
 * inflates one row per item into llUnpaidInfo, adds their amounts into totalAmount and shows the
 * total. The pay button passes the same list on unchanged, under the same extra key, to
 * PaymentMethodActivity.
 */
package com.melvetix.xingcustomer.ui.bill;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.DateUtils;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.entity.original.SettleMoneyResults.SettleMonthItemVOList;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.PayBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UnpaidInfoActivity extends BasicActivity {
    PayBinding binding;

    public List<SettleMonthItemVOList> settleItems = new ArrayList<>();

    /**
     * Starts at 0 and only grows inside onCreate, so it holds the sum for one creation of the
     * activity.
     */
    public double totalAmount;

    @Override
    public int getContentLayout() {
        return R.layout.activity_unpaid_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemManager.getInstance().addActivity(this);
        setToolBarTitle("确认支付信息");
        binding = (PayBinding) getBindView();
        if (getIntent() != null) {
            settleItems = getIntent().getParcelableArrayListExtra("settleMonthItemVOList");
        }
        // With no items, nothing is inflated and the total label keeps its text from the layout.
        if (settleItems.size() > 0) {
            for (SettleMonthItemVOList list : settleItems) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, ScreenUtils.dpToPx(10), 0, 0);
                // The row is inflated without a parent, so its margins come from the LayoutParams
                // set next; each row sits 10dp below the one before it.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_unpaid_info, null);
                view.setLayoutParams(lp);
                // The label joins the converted month, the type name and a full-width colon.
                ViewUtils.setTextWithCursor((TextView) view.findViewById(R.id.tv_settleTypeName), DateUtils.convertDate(list.settleMonth, "yyyy-MM", "yyyy年MM月") + list.settleTypeName + "：");
                ViewUtils.setTextWithCursor((TextView) view.findViewById(R.id.tv_settleAmt), list.settleAmt + "元");
                binding.llUnpaidInfo.addView(view);
                // Each settleAmt is parsed as a double and added through BigDecimal.valueOf, which
                // uses the shortest decimal form, so 0.1 plus 0.2 gives 0.3 rather than
                // 0.30000000000000004.
                totalAmount = BigDecimal.valueOf(totalAmount).add(BigDecimal.valueOf(Double.parseDouble(list.settleAmt))).doubleValue();

            }
            ViewUtils.setTextWithCursor(binding.tvAllAmount, totalAmount + "元");
        }

        ViewUtils.setOnClick(binding.btnPay, view -> {
            Bundle bundle = new Bundle();
            // The cast relies on settleItems being the ArrayList read from the intent.
            bundle.putParcelableArrayList("settleMonthItemVOList", (ArrayList<? extends Parcelable>) settleItems);
            NavigationUtils.startActivity(this, PaymentMethodActivity.class, bundle);
        });
    }

}
