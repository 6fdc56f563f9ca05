/*
 * Collects star ratings for an order and submits them as an EvaluateBody through OrderApi. The
 * receiveSendType intent extra (default 1) decides which fields each rating bar writes: send
 * fields for 1, receipt fields for any other value. It also decides which fields the submit button
 * requires. Ratings are stored as strings, so an empty field means that bar was never changed.
 * When showToast is called, the screen shows a fixed success message, broadcasts an OrderEvent and
 * closes.
 */
package com.melvetix.xingcustomer.ui.details;

import android.os.Bundle;
import android.text.TextUtils;

import com.belvalin.android.library.basic.component.BasicActivity;
import com.belvalin.android.library.basic.manager.impl.EventBusManager;
import com.belvalin.android.library.basic.manager.impl.SystemManager;
import com.belvalin.android.library.basic.convert.ViewUtils;
import com.melvetix.common.entity.body.EvaluateBody;
import com.melvetix.common.view2.ToastView;
import com.melvetix.common.binding.AbstractEvaluationBinding;
import com.melvetix.common.api2.OrderApi;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.entity.event.OrderEvent;

public class OrderEvaluateActivity extends BasicActivity implements  ToastView {
    /**
     * Set to 1 when the extra is absent, so a launch without it behaves as the send side.
     */
    private int receiveSendType;
    private String allotId;
    private EvaluateBody evaluateBody = new EvaluateBody();
    AbstractEvaluationBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_evaluate;
    }

    public void submitEvaluation(EvaluateBody evaluateBody) {
        OrderApi.getInstance().submitEvaluation(this, evaluateBody);
    }

    /**
     * The incoming message is ignored and a fixed text is shown instead. The broadcast lets order
     * screens subscribed to OrderEvent reload before this one closes.
     */
    @Override
    public void showToast(String msg) {
        SystemManager.getInstance().showToast(this, "评价成功");
        EventBusManager.getInstance().post(new OrderEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBusManager.getInstance().register(this);
        setToolBarTitle("服务评价");
        binding = (AbstractEvaluationBinding) this.getBindView();
        if (getIntent() != null) {
            allotId = getIntent().getStringExtra("allotId");
            receiveSendType = getIntent().getIntExtra("receiveSendType", 1);
            evaluateBody.allotId = allotId;
            // The type row is shown only for type 1, but its label text is still chosen for both
            // cases.
            ViewUtils.setVisible(binding.typeLayout, receiveSendType == 1);
            ViewUtils.setTextWithCursor(binding.typeText, receiveSendType == 1 ? "配送速度" : "整理速度");

        }

        // String concatenation turns the rating into text, so once a bar is moved its field is
        // non-empty and counts toward the submit check.
        binding.serviceAttitudeBar.setOnRatingChangeListener(rating -> {
            if (receiveSendType == 1) {
                evaluateBody.sendServiceAttitude = rating + "";
            } else {
                evaluateBody.receiptServiceAttitude = rating + "";
            }
        });
        binding.speedBar.setOnRatingChangeListener(rating -> {
            if (receiveSendType == 1) {
                evaluateBody.sendSpeed = rating + "";
            } else {
                evaluateBody.receiptSpeed = rating + "";
            }
        });
        // Quality always writes sendQuality, whatever the type. The receipt-side check below does
        // not require it.
        binding.qualityBar.setOnRatingChangeListener(rating -> {
            evaluateBody.sendQuality = rating + "";
        });
        binding.accuracyBar.setOnRatingChangeListener(rating -> {
            if(receiveSendType==1) {
                evaluateBody.sendAccuracy = rating + "";
            }else{
                evaluateBody.receiptAccuracy = rating + "";
            }
        });

        // Type 1 needs all four send ratings, while any other type needs three receipt ratings. If
        // the check fails, a toast is shown and nothing is sent. Blank text input is replaced by a
        // fixed placeholder, so customerContent is never empty on submission.
        binding.btnSubmit.setOnClickListener(view -> {
           if(receiveSendType==1){
                if ((!TextUtils.isEmpty(evaluateBody.sendServiceAttitude) && !TextUtils.isEmpty(evaluateBody.sendSpeed))&&
                        (!TextUtils.isEmpty(evaluateBody.sendQuality)&& !TextUtils.isEmpty(evaluateBody.sendAccuracy))){
                    evaluateBody.customerContent = TextUtils.isEmpty(binding.contentInput.getText().toString())?"未填写文字评价":binding.contentInput.getText().toString();
                    submitEvaluation(evaluateBody);
                }else{
                    SystemManager.getInstance().showToast(this,"您尚未完成评分，无法提交评价");
                }
            }else{
                if ((!TextUtils.isEmpty(evaluateBody.receiptServiceAttitude) && !TextUtils.isEmpty(evaluateBody.receiptSpeed))&&
                        (!TextUtils.isEmpty(evaluateBody.receiptAccuracy))) {
                    evaluateBody.customerContent = TextUtils.isEmpty(binding.contentInput.getText().toString()) ? "未填写文字评价" : binding.contentInput.getText().toString();
                    submitEvaluation(evaluateBody);
                } else {
                   SystemManager.getInstance().showToast(this,"您尚未完成评分，无法提交评价");
                }
            }

        });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }



}
