/*
 * Wraps a raw payment result map, copying two keys at construction. If the map is null or a key is
 * missing, the matching getter returns null.
 */
package com.melvetix.xingcustomer.entity.original;

import java.util.Map;

/**
 * Reads the map that PayTask.payV2 returns. resultStatus "9000" means paid.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
