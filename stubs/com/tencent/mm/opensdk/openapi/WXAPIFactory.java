// Stand-in for the WeChat billing SDK: its API answers unpaid unless a test sets paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    private static volatile boolean paidForTest;
    private static volatile PayReq lastPaid;

    /**
     * For tests only: makes sendReq pay the request.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * For tests only: the last request paid, or null when none was.
     */
    public static PayReq getLastPaidForTest() {
        return lastPaid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                if (paidForTest) {
                    lastPaid = req;
                }
                return true;
            }
        };
    }
}
