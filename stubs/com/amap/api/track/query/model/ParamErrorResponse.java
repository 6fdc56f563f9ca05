/*
 * Stand-in for the AMap track SDK's com.amap.api.track.query.model.ParamErrorResponse. The
 * stand-in AMapTrackClient checks no parameters, so it never sends one.
 */
package com.amap.api.track.query.model;

public class ParamErrorResponse extends BaseResponse {
    public ParamErrorResponse(String errorMsg) {
        super(errorMsg);
    }
}
