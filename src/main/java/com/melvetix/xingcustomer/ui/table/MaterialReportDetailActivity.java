/*
 * Paged detail list for one material type, opened from MaterialReportActivity with queryDate,
 * typeId and either htCode or transType as extras. onCreate builds the body from those extras and
 * the login and loads page 1 of 10 rows. showMaterialReports replaces or appends rows and tells
 * the base list whether more pages exist. Load-more and pull-to-refresh both reuse the same body,
 * changing only its page.
 */
package com.melvetix.xingcustomer.ui.table;

import android.graphics.Typeface;
import android.os.Bundle;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.belvalin.android.library.basic.listener.ItemBinder;
import com.melvetix.common.api2.PaymentApi;
import com.melvetix.common.entity.body.MaterialReportBody;
import com.melvetix.common.entity.original.BasicPageResult;
import com.melvetix.common.entity.original.MaterialReportList;
import com.melvetix.common.view2.MaterialReportView;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ItemMaterialReportBinding;
import com.melvetix.xingcustomer.manager.UserSessionManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MaterialReportDetailActivity extends BasicActivity implements MaterialReportView {

    private MaterialReportBody body = new MaterialReportBody();

    @Override
    public void showMaterialReports(BasicPageResult<MaterialReportList> result) {
        // Load-more is switched off once the reply is the last page.
        setLoadMore(!result.lastPage);
        if (result.firstPage) {
            // Only a first page installs the binder; later pages are appended and drawn with the
            // binder already set.
            setListData(result.rows, new ItemBinder<MaterialReportList, ItemMaterialReportBinding>() {
                @Override
                public void bind(ItemMaterialReportBinding vh, MaterialReportList data, int index) {
                    ViewUtils.setVisible(vh.dividerView, false);
                    ViewUtils.setTextWithCursor(vh.nameView, data.name);
                    vh.nameView.setTypeface(Typeface.DEFAULT_BOLD);
                    vh.nameView.invalidate();
                    // The unit is wrapped in parentheses, so "kg" shows as "(kg)".
                    ViewUtils.setTextWithCursor(vh.unitView, "("+ data.unit +")");
                    ViewUtils.setTextWithCursor(vh.beginNumView, data.beginNum);
                    ViewUtils.setTextWithCursor(vh.endNumView, data.endNum);
                    ViewUtils.setTextWithCursor(vh.sendNumView, data.sendNum);
                    ViewUtils.setTextWithCursor(vh.receiptNumView, data.receiptNum);
                }

                @Override
                public void onItemClick(MaterialReportList data, int index) {
                }
            });
        } else {
            appendData(result.rows);
        }
        // Ends the refresh or load-more indicator for first and later pages alike.
        refreshComplete();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_material_report;
    }

    @Override
    public int getPageMode() {
        return 1;
    }

    public void queryMaterialReportDetail(MaterialReportBody body) {
        PaymentApi.getInstance().loadMaterialReports(this, body);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setToolBarTitle("明细");
        // Without an intent no query is made.
        if (getIntent() != null){
            body.queryDate = getIntent().getStringExtra("queryDate");
            // userType 4 filters by htCode; other users filter by transType plus their login's
            // merchant code. The keys match those MaterialReportActivity puts in its bundle.
            if (UserSessionManager.getInstance().getLoginInfo().userType == 4){
                body.htCode = getIntent().getStringExtra("htCode");
            }else{
                body.transType = getIntent().getStringExtra("transType");
                body.mchCode = UserSessionManager.getInstance().getLoginInfo().mchCode;
            }
            body.typeId = getIntent().getStringExtra("typeId");
            body.page = 1;
            body.rows = 10;
            queryMaterialReportDetail(body);
        }
    }

    @Override
    public void onLoadMore(boolean autoLoadMore) {
        super.onLoadMore(autoLoadMore);
        // Advances the page on each load-more; the reply's firstPage flag decides whether its rows
        // are appended.
        body.page++;
        queryMaterialReportDetail(body);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        super.onRefresh(frame);
        // Resets to page 1 while keeping every other filter in body.
        body.page = 1;
        queryMaterialReportDetail(body);
    }
}
