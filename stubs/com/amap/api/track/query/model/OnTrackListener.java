/*
 * Stand-in for the AMap track SDK's com.amap.api.track.query.model.OnTrackListener, with only the
 * callbacks the app implements.
 */
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onParamErrorCallback(ParamErrorResponse response);

    void onHistoryTrackCallback(HistoryTrackResponse response);
}
