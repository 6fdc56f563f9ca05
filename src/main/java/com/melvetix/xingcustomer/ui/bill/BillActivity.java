/*
 * Shows a merchant's bills for a chosen month or year in two tabs: unpaid settlement items that
 * can be selected and paid, and past payment records. Queries go through PaymentApi, which answers
 * through showSettleMoney and showOrderPayments. settleBody and payBody share mchCode and
 * queryDate, and the radio group, the date picker and OrderPayEvent decide which body is sent.
 * Selection state lives on the settleMonths entries themselves, and every change recomputes
 * selectedTotal from them. The pay button forwards only the selected items to UnpaidInfoActivity.
 */
package com.melvetix.xingcustomer.ui.bill;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioGroup;

import com.squareup.otto.Subscribe;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.NavigationUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.entity.body.OrderPayBody;
import com.melvetix.common.entity.body.SettleMoneyBody;
import com.melvetix.common.entity.original.OrderPayResults;
import com.melvetix.common.entity.original.SettleMoneyResults;
import com.melvetix.common.view2.OrderPayView;
import com.melvetix.common.view2.SettleMoneyView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.PaymentListBinding;
import com.melvetix.xingcustomer.entity.event.OrderPayEvent;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillActivity extends BasicActivity
        implements SettleMoneyView, OrderPayView, View.OnClickListener {
    PaymentListBinding binding;

    private BillUnpaidAdapter unpaidAdapter;
    private BillPaidAdapter paidAdapter;
    /**
     * Picker options from buildMonthOptions: "year-month" entries plus whole-year entries that end
     * in "全年".
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * Month groups that have at least one item, as last loaded. The unpaid adapter is given this
     * list, so isSelect changes show once notifyDataSetChanged runs.
     */
    private List<SettleMoneyResults.SettleMonthList> settleMonths = new ArrayList<>();
    private SettleMoneyBody settleBody = new SettleMoneyBody();
    private OrderPayBody payBody = new OrderPayBody();
    /**
     * Sum of settleAmt over the selected items. Zero means nothing is selected and blocks payment.
     */
    private double selectedTotal;
    /**
     * Formats to two fixed decimals, so 12.5 becomes "12.50".
     */
    private DecimalFormat amountFormat=new DecimalFormat("0.00");

    /**
     * When an OrderPayEvent arrives on the bus, this switches to the paid tab and reloads the
     * payment records with the current payBody.
     */
    @Subscribe
    public void OrderPayEvent(OrderPayEvent event) {
        binding.rbPaid.setChecked(true);
        loadPayments(payBody);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bill;
    }

    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events stop once the
        // activity is destroyed.
        EventBusManager.getInstance().register(this);
        setLayoutFullscreen(true);
        binding = (PaymentListBinding) getBindView();
        // The layout is fullscreen, so the header's top padding adds the value from
        // ScreenUtils.getVisibleTop to 5 dp to keep its content below that area.
        int offset = ScreenUtils.getVisibleTop(this);
        binding.header.setPadding(ScreenUtils.dpToPx(12), offset + ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(12), 0);
        ViewUtils.setOnClick(binding.btnDate, this);
        ViewUtils.setOnClick(binding.btnPay, this);
        ViewUtils.setOnClick(binding.selectAll, this);
        ViewUtils.setOnClick(binding.imageBack, v -> finish());

        // Both lists refuse vertical scrolling and nested scrolling, so they never scroll
        // themselves and leave all scrolling to their container.
        LinearLayoutManager unpaidLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.unpaidRecycler.setNestedScrollingEnabled(false);
        binding.unpaidRecycler.setLayoutManager(unpaidLayoutManager);
        unpaidAdapter = new BillUnpaidAdapter(this);
        binding.unpaidRecycler.setAdapter(unpaidAdapter);

        LinearLayoutManager paidLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.paidRecycler.setNestedScrollingEnabled(false);
        binding.paidRecycler.setLayoutManager(paidLayoutManager);
        paidAdapter = new BillPaidAdapter(this);
        binding.paidRecycler.setAdapter(paidAdapter);

        dateList = buildMonthOptions();
        ViewUtils.setTextWithCursor(binding.btnDate, dateList.get(0));
        //查询待支付费用
        if (dateList.get(0).contains("全年")) {
            settleBody.queryDate = dateList.get(0).substring(0, dateList.get(0).indexOf("-"));
        } else {
            settleBody.queryDate = dateList.get(0);
        }
        // Both bodies carry the same merchant code from the login info, which must be non-null at
        // this point.
        settleBody.mchCode = UserSessionManager.getInstance().getLoginInfo().realmGet$mchCode();
        payBody.mchCode = UserSessionManager.getInstance().getLoginInfo().realmGet$mchCode();
        payBody.queryDate = settleBody.queryDate;
        querySettle(settleBody);

        // Switching tabs toggles the bottom pay bar and the two lists, then reloads the selected
        // tab with its body and the current queryDate.
        binding.radio.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rb_unpaid) {
                settleBody.payStatus = 0;
                ViewUtils.setVisible(binding.llBottom, true);
                ViewUtils.setVisible(binding.unpaidRecycler, true);
                ViewUtils.setVisible(binding.llPaidRecycler, false);
                querySettle(settleBody);
            } else if (group.getCheckedRadioButtonId() == R.id.rb_paid) {
                payBody.payStatus = 1;
                ViewUtils.setVisible(binding.llBottom, false);
                ViewUtils.setVisible(binding.unpaidRecycler, false);
                ViewUtils.setVisible(binding.llPaidRecycler, true);
                loadPayments(payBody);
            }
        });

        unpaidAdapter.setOnCheckClickListener(new BillUnpaidAdapter.OnCheckListener() {
            @Override
            public void onSubItemChecked(int position, int subPosition) {
                // Toggles one item. Its group counts as selected only when every item in it is
                // selected. The whole total and the select-all state are then rebuilt from all
                // groups.
                SettleMoneyResults.SettleMonthItemVOList itemList = settleMonths.get(position).settleMonthItemVOList.get(subPosition);
                boolean checked = settleMonths.get(position).settleMonthItemVOList.get(subPosition).isSelect;
                itemList.isSelect = !checked;
                boolean isAllChecked = true;
                for (SettleMoneyResults.SettleMonthItemVOList itemVOList :
                        settleMonths.get(position).settleMonthItemVOList) {
                    if (!itemVOList.isSelect) isAllChecked = false;
                }
                settleMonths.get(position).isSelect = isAllChecked;

                boolean allGroupCheck = true;
                selectedTotal = 0;
                for (SettleMoneyResults.SettleMonthList settleMonthList :
                        settleMonths) {
                    if (!settleMonthList.isSelect) {
                        if (allGroupCheck) allGroupCheck = false;
                    }
                    for (SettleMoneyResults.SettleMonthItemVOList itemVOList :
                            settleMonthList.settleMonthItemVOList) {
                        if (itemVOList.isSelect) {
                            // BigDecimal is used to add each amount, so 0.1 + 0.2 gives 0.3 rather
                            // than the binary sum 0.30000000000000004. The result goes back to
                            // double after every step.
                            selectedTotal = BigDecimal.valueOf(selectedTotal)
                                    .add(BigDecimal.valueOf(Double.parseDouble(itemVOList.settleAmt)))
                                    .doubleValue();
                        }
                    }
                }
                binding.selectAll.setChecked(allGroupCheck);
                ViewUtils.setTextWithCursor(binding.tvAllAmount, "" + selectedTotal);
                unpaidAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemChecked(int position) {
                // Toggles a whole group and copies its new state onto each of its items. The total
                // and select-all state are then recomputed exactly as for a single item.
                SettleMoneyResults.SettleMonthList settleMonthList = settleMonths.get(position);
                boolean checked = settleMonths.get(position).isSelect;
                settleMonthList.isSelect = !checked;
                for (SettleMoneyResults.SettleMonthItemVOList itemVOList :
                        settleMonths.get(position).settleMonthItemVOList) {
                    itemVOList.isSelect = settleMonths.get(position).isSelect;
                }
                boolean allGroupCheck = true;
                selectedTotal = 0;
                for (SettleMoneyResults.SettleMonthList monthList :
                        settleMonths) {
                    if (!monthList.isSelect) {
                        if (allGroupCheck) allGroupCheck = false;
                    }
                    for (SettleMoneyResults.SettleMonthItemVOList itemVOList :
                            monthList.settleMonthItemVOList) {
                        if (itemVOList.isSelect) {
                            selectedTotal = BigDecimal.valueOf(selectedTotal)
                                    .add(BigDecimal.valueOf(Double.parseDouble(itemVOList.settleAmt)))
                                    .doubleValue();
                        }
                    }
                }
                binding.selectAll.setChecked(allGroupCheck);
                ViewUtils.setTextWithCursor(binding.tvAllAmount, "" + selectedTotal);
                unpaidAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showSettleMoney(SettleMoneyResults settleMoneyResults) {
        // Drops groups with empty item lists, so the adapter and every selection loop see only
        // groups that have items.
        settleMonths.clear();
        for (SettleMoneyResults.SettleMonthList settleMonthList :
                settleMoneyResults.settleMonthList) {
            if (settleMonthList.settleMonthItemVOList.size() > 0) settleMonths.add(settleMonthList);
        }
        unpaidAdapter.setData(settleMonths);
        // The total is formatted to two decimals unless it is exactly "0"; for example, "35.5"
        // shows as "35.50".
        ViewUtils.setTextWithCursor(binding.tvAmount, !"0".equals(settleMoneyResults.totalAmt) ? amountFormat.format(Double.parseDouble(settleMoneyResults.totalAmt)) : "0");
        // A reload discards the old selection, so the selected total and select-all box are reset
        // to match the new unchecked data.
        selectedTotal = 0;
        binding.selectAll.setChecked(false);
        ViewUtils.setTextWithCursor(binding.tvAllAmount, "" + selectedTotal);
    }

    @Override
    public void showOrderPayments(List<OrderPayResults> results) {
        paidAdapter.setData(results);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_date:
                showDatePicker();
                break;
            case R.id.btn_pay:
                if (selectedTotal == 0) {
                    SystemManager.getInstance().showToast(this, "请选择支付费用");
                } else {
                    // Collects only the selected items, copying each group's settleMonth onto its
                    // items first so that every item still carries its month after leaving the
                    // group.
                    ArrayList<SettleMoneyResults.SettleMonthItemVOList> lists = new ArrayList<>();
                    for (SettleMoneyResults.SettleMonthList monthList :
                            settleMonths) {
                        for (SettleMoneyResults.SettleMonthItemVOList listBean :
                                monthList.settleMonthItemVOList) {
                            listBean.settleMonth = monthList.settleMonth;
                            if (listBean.isSelect) lists.add(listBean);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("settleMonthItemVOList", lists);
                    NavigationUtils.startActivity(this, UnpaidInfoActivity.class, bundle);
                }
                break;
            case R.id.select_all:
                // The checkbox has already toggled when the click arrives, so its current state is
                // the state to apply.
                boolean checked = binding.selectAll.isChecked();
                selectAll(checked);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    public void querySettle(SettleMoneyBody settleMoneyBody) {
        PaymentApi.getInstance().settleMoney(this, settleMoneyBody);
    }

    public void loadPayments(OrderPayBody body) {
        PaymentApi.getInstance().loadOrderPayments(this, body);
    }

    /**
     * Sets every group and item to the given state. When checking, it sums all amounts with
     * BigDecimal; when unchecking, the total stays 0.
     */
    public void selectAll(boolean checked) {
        selectedTotal = 0;
        for (SettleMoneyResults.SettleMonthList settleMonthList : settleMonths) {
            settleMonthList.isSelect = checked;
            for (SettleMoneyResults.SettleMonthItemVOList itemVOList : settleMonthList.settleMonthItemVOList) {
                itemVOList.isSelect = checked;
                if (checked)
                    selectedTotal = BigDecimal.valueOf(selectedTotal)
                            .add(BigDecimal.valueOf(Double.parseDouble(itemVOList.settleAmt)))
                            .doubleValue();
            }
        }
        ViewUtils.setTextWithCursor(binding.tvAllAmount, "" + selectedTotal);
        unpaidAdapter.notifyDataSetChanged();
    }

    /**
     * Both bodies receive the picked period, and a whole-year pick is reduced to its year. Only
     * the visible tab is reloaded. Cancelling the picker does nothing.
     */
    public void showDatePicker() {
        ViewUtils.showSinglePicker(BillActivity.this, dateList, "请选择日期", date -> {
            ViewUtils.setTextWithCursor(binding.btnDate, date);
            if (date.contains("全年")) {
                settleBody.queryDate = date.substring(0, date.indexOf("-"));
            } else {
                settleBody.queryDate = date;
            }
            payBody.queryDate = settleBody.queryDate;
            if (binding.rbUnpaid.isChecked())
                querySettle(settleBody);
            else loadPayments(payBody);
        }, () -> {});
    }

    /**
     * Builds the current month and the eleven months before it, newest first, with a whole-year
     * entry before each year's latest month. For March this gives Y-全年, Y-03, Y-02, Y-01, then at
     * i = 3 the month is 3 + 8 + 1 = 12, adding (Y-1)-全年 and (Y-1)-12, down to (Y-1)-04 at i = 11.
     * In December it gives Y-全年, then Y-12 down to Y-01 with no wrap.
     */
    private static List<String> buildMonthOptions() {
        List<String> monthList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            int year = calendar.get(Calendar.YEAR);
            int month = (calendar.get(Calendar.MONTH) + 1) - i;
            if (month < 1) {
                year = calendar.get(Calendar.YEAR) - 1;
                month = (calendar.get(Calendar.MONTH) + 1) + (11 - i) + 1;
                if (month == 12) monthList.add(year + "-" + "全年");
                monthList.add(year + "-" + (month < 10 ? "0" : "") + month);
            } else {
                if (i == 0) monthList.add(year + "-" + "全年");
                monthList.add(year + "-" + (month < 10 ? "0" : "") + month);
            }
        }
        return monthList;
    }
}
