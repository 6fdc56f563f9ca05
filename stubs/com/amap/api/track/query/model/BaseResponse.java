/*
 * Stand-in for the AMap track SDK's com.amap.api.track.query.model.BaseResponse: a response is
 * successful when it carries no error message.
 */
package com.amap.api.track.query.model;

public class BaseResponse {
    private final String errorMsg;

    public BaseResponse(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorMsg == null;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorDetail() {
        return errorMsg;
    }
}
