// Stand-in for the WeChat billing SDK's API: answers unpaid unless a test sets paid.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /**
     * Returns true when the request was taken; that alone pays nothing.
     */
    boolean sendReq(PayReq req);
}
