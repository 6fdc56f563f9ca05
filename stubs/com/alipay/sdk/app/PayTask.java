// Stand-in for the Alipay billing SDK: answers unpaid (user cancelled) unless a test sets paid.
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: makes payV2 pay the order and answer paid ("9000").
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * isShowPayLoading is ignored, and no Alipay app or page opens; the call returns at once,
     * unlike the SDK.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (paidForTest) {
            notifyPaid(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTest ? "" : "cancelled");
        return result;
    }

    /** As Alipay's server does after a payment: posts the trade's success to the order's notify_url. */
    private static void notifyPaid(String orderInfo) {
        try {
            Map<String, String> params = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            JSONObject biz = new JSONObject(params.get("biz_content"));
            // Alipay's notice also carries sign, sign_type and app_id; this form has none of them,
            // and trade_no is only the current time.
            String form = "trade_status=TRADE_SUCCESS&out_trade_no=" + biz.getString("out_trade_no")
                    + "&total_amount=" + biz.getString("total_amount") + "&trade_no=" + System.currentTimeMillis();
            HttpURLConnection connection = (HttpURLConnection) new URL(params.get("notify_url")).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            connection.getResponseCode();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
