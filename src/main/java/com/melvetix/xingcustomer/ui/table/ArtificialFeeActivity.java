/*
 * Shows the itemised list of one fee kind for a month, chosen by the "type" extra, with the grand
 * total in a separate view above the list. onCreate fills the request body from the intent and the
 * login, sets the title and starts one of two PaymentApi loads, handing this activity over as the
 * TransportFeeView. showTransportFees takes the total off the end of the received list and gives
 * the remaining rows to the adapter. The same type string decides, both there and in the row
 * holder, which fee field of TransportationFeeDetail is shown.
 */
package com.melvetix.xingcustomer.ui.table;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.entity.body.FinancialStatementsBody;
import com.melvetix.common.entity.original.TransportationFeeDetail;
import com.melvetix.common.view2.TransportFeeView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.FeeItemBinding;
import com.melvetix.xingcustomer.binding.ListSummaryBindingBase;
import com.melvetix.xingcustomer.manager.UserSessionManager;
import com.melvetix.xingcustomer.utils.MyLinearLayoutManager;

import java.util.List;

/**
 * 装卸费、杂费、运输费、赔偿费明细界面
 */
public class ArtificialFeeActivity extends BasicActivity implements TransportFeeView {
    ListSummaryBindingBase binding;
    private ArtificialFeeAdapter adapter;

    /**
     * Request body sent with every load; htCode or mchCode, plus queryDate, are set once in
     * onCreate.
     */
    private FinancialStatementsBody body = new FinancialStatementsBody();
    private String queryDate;
    private String htCode;
    /**
     * One of "zxFee", "transportFee", "otherFee" or "redressFee". It picks the field shown for
     * both the total and each row, so the two switches on it must stay in step.
     */
    private String type;

    @Override
    public void showTransportFees(List<TransportationFeeDetail> result) {
        if (result != null && result.size() > 0) {
            // 最后一项为合计，单独显示后移出列表
            String totalFee = "";
            // Type to field mapping: zxFee reads zxFee, transportFee reads ysFee, otherFee reads
            // otherFee and redressFee reads compensateFee. A type outside these leaves the total
            // as the empty string.
            switch (type){
                case "zxFee":
                    totalFee = result.get(result.size() - 1).zxFee;
                    break;
                case "transportFee":
                    totalFee = result.get(result.size() - 1).ysFee;
                    break;
                case "otherFee":
                    totalFee = result.get(result.size() - 1).otherFee;
                    break;
                case "redressFee":
                    totalFee = result.get(result.size() - 1).compensateFee;
                    break;
            }
            ViewUtils.setTextWithCursor(binding.totalView, totalFee);
            // Removes the total row from the received list itself, so with three rows the last
            // goes to totalView and the adapter gets the other two. A null or empty result skips
            // this and is passed to the adapter as it is.
            result.remove(result.size() - 1);
        }
        adapter.setData(result);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_artificial_fee;
    }

    @Override
    public int getPageMode() {
        return 2;
    }

    /**
     * Only the redressFee type uses this load; the other three types go through
     * queryArtificialFee.
     */
    public void queryRedressFee(FinancialStatementsBody body) {
        PaymentApi.getInstance().loadTransportationFees(this, body);
    }

    public void queryArtificialFee(FinancialStatementsBody body) {
        PaymentApi.getInstance().loadTransportationFeesPage(this, body);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding = (ListSummaryBindingBase) getBindView();
        binding.nameView.setTypeface(Typeface.DEFAULT_BOLD);
        binding.nameView.invalidate();
        binding.totalTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        binding.totalTitleView.invalidate();

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ArtificialFeeAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        if (getIntent() != null) {
            // A userType of 4 queries by the contract code passed in the intent; every other user
            // queries by the merchant code of the login.
            if (UserSessionManager.getInstance().getLoginInfo().userType == 4){
                htCode = getIntent().getStringExtra("htCode");
                body.htCode = htCode;
            }else {
                body.mchCode = UserSessionManager.getInstance().getLoginInfo().mchCode;
            }

            queryDate = getIntent().getStringExtra("queryDate");
            type = getIntent().getStringExtra("type");
            body.queryDate = queryDate;
            // redressFee, otherFee and transportFee each get their own title, and any other value,
            // zxFee included, falls back to 装卸费.
            setToolBarTitle(("redressFee".equals(type)?"赔偿费":
                    ("otherFee".equals(type)?"杂费":
                            ("transportFee".equals(type)?"运输费":"装卸费"))));
        }
        // Both loads are handed this activity as the TransportFeeView that receives the fee list.
        if ("redressFee".equals(type)){
            queryRedressFee(body);
        }else{
            queryArtificialFee(body);
        }
    }

    /**
     * Every row uses item_artificial_fee, and the holder reads the enclosing activity's type when
     * it binds, so type has to be set before data is given to the adapter.
     */
    class ArtificialFeeAdapter extends BasicRecyclerAdapter<TransportationFeeDetail, ArtificialFeeAdapter.ArtificialFeeHolder> {

        public ArtificialFeeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_artificial_fee;
        }

        public class ArtificialFeeHolder extends BasicRecyclerHolder<TransportationFeeDetail> {

            public ArtificialFeeHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(final TransportationFeeDetail data, int position) {
                // Binds the item view through data binding on each bind call. The serial number is
                // always shown, and the fee column follows the same type mapping as the total.
                FeeItemBinding binding = DataBindingUtil.bind(itemView);
                ViewUtils.setTextWithCursor(binding.tvSerialNo, data.serialNo);
                switch (type) {
                    case "zxFee":
                        ViewUtils.setTextWithCursor(binding.tvFee, data.zxFee);
                        break;
                    case "transportFee":
                        ViewUtils.setTextWithCursor(binding.tvFee, data.ysFee);
                        break;
                    case "otherFee":
                        ViewUtils.setTextWithCursor(binding.tvFee, data.otherFee);
                        break;
                    case "redressFee":
                        ViewUtils.setTextWithCursor(binding.tvFee, data.compensateFee);
                        break;
                }
            }
        }
    }
}
