/*
 * Shows a damaged-materials form prefilled from the launching intent (allot id, remark and
 * comma-joined image URLs) and sends a DamageBody through OrderApi when either of its two buttons
 * is pressed. One body is built per screen: onCreate sets its allotId, and each click changes only
 * confirmStatus before sending. When the showEmpty callback runs, the screen broadcasts an
 * OrderEvent so open order screens can refresh, then closes.
 */
package com.melvetix.xingcustomer.ui.details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.convert.ColorUtils;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.body.DamageBody;
import com.melvetix.common.entity.original.PhotoEntity;
import com.melvetix.common.view2.EmptyView;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.SubmitFormBaseBinding;
import com.melvetix.xingcustomer.entity.event.OrderEvent;

import java.util.ArrayList;
import java.util.List;

public class DamageInfoActivity extends BasicActivity implements EmptyView, View.OnClickListener {
    SubmitFormBaseBinding binding;
    /**
     * Filled only in onCreate from tidyImg and handed to the adapter once.
     */
    List<PhotoEntity> photos = new ArrayList<>();
    private SelectImageAdapter imageAdapter;
    private String remark;
    private String tidyImg;
    /**
     * Reused across clicks, so a second press resends the same allotId with the confirmStatus of
     * the button pressed last.
     */
    private DamageBody damageBody = new DamageBody();
    private String allotId;

    public void submitDamage(DamageBody body) {
        OrderApi.getInstance().reportDamage(this, body);
    }

    /**
     * The message is ignored. PreOrderDetailsActivity reloads its detail on an OrderEvent whose
     * type is empty.
     */
    @Override
    public void showEmpty(String msg) {
        EventBusManager.getInstance().post(new OrderEvent());
        finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_damage_info;
    }

    @Override
    public void onClick(View v) {
        // The confirm button sends confirmStatus 0 and the submit button sends 1; any other view
        // id does nothing.
        switch (v.getId()) {
            case R.id.btn_confirm:
                damageBody.confirmStatus=0;
                submitDamage(damageBody);
                break;
            case R.id.btn_submit:
                damageBody.confirmStatus=1;
                submitDamage(damageBody);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by the unregister in onDestroy; without it the activity would stay registered
        // after it is destroyed.
        EventBusManager.getInstance().register(this);
        setToolBarTitle("损坏物资信息");
        binding = (SubmitFormBaseBinding) this.getBindView();
        if (getIntent() != null) {
            allotId = getIntent().getStringExtra("allotId");
            remark = getIntent().getStringExtra("remark");
            tidyImg = getIntent().getStringExtra("tidyImg");
        }
        // If the intent or its allotId extra is missing, the body is sent with a null allotId.
        damageBody.allotId=allotId;
        imageAdapter = new SelectImageAdapter(this);
        binding.photoRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.photoRecycler.addDivider(ColorUtils.getColor(R.color.app_white_primary_text), ScreenUtils.dpToPx(10));
        binding.photoRecycler.setAdapter(imageAdapter);
        // tidyImg holds comma-separated image URLs
        if (!TextUtils.isEmpty(tidyImg)) {
            // For example, "a.jpg,b.jpg" yields two PhotoEntity items in that order. String.split
            // drops trailing empty pieces, but "a,,b" still yields an item with an empty url.
            for (String imgUrl : tidyImg.split(",")) {
                PhotoEntity photo = new PhotoEntity();
                photo.url=imgUrl;
                photos.add(photo);
            }
            imageAdapter.setData(photos);
        }
        // A null remark shows as an empty field.
        ViewUtils.setTextWithCursor(binding.remarkText,remark);
        ViewUtils.setOnClick(binding.btnConfirm,this);
        ViewUtils.setOnClick(binding.btnSubmit,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

}
