/*
 * Runs the second step of a two-step track lookup. Once the terminal query answers, it starts a
 * history track query for the stored time window and hands the result to HistoryTrackDrawCallback,
 * which reaches the adapter and map through this object's fields. A missing terminal or a failed
 * request is only logged, so nothing is drawn on the map.
 */
package com.melvetix.xingcustomer.ui.details;

import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.melvetix.common.utils.TrackListenerAdapter;
import com.melvetix.xingcustomer.CustomerApp;

class HistoryTrackCallback extends TrackListenerAdapter {
    final long startTime;
    final long endTime;
    final AMap map;
    final PreOrderLogisticsAllotAdapter adapter;

    HistoryTrackCallback(PreOrderLogisticsAllotAdapter adapter, long startTime, long endTime, AMap map) {
        this.adapter = adapter;
        this.startTime = startTime;
        this.endTime = endTime;
        this.map = map;
    }

    @Override
    public void onQueryTerminal(QueryTerminalResponse response) {
        String msg;
        if (response.isSuccess()) {
            if (response.isTerminalExist()) {
                long tid = response.getTid();
                // The service id matches the one in getHistoryTrack's terminal query, and the
                // window is the one parsed from the row's order times.
                HistoryTrackRequest trackRequest = new HistoryTrackRequest(19750L,
                        tid, startTime, endTime, 0, 0,
                        5000, 0, 1, 999, "");
                CustomerApp.trackClient.queryHistoryTrack(trackRequest, new HistoryTrackDrawCallback(this));
                // Returning here keeps the success path away from the log below, so only the two
                // failure branches write to it.
                return;
            } else {
                msg = "查询历史轨迹失败：Terminal不存在";
            }
        } else {
            msg = "网络请求失败，错误原因: " + response.getErrorMsg();
        }
        Log.d("高德", msg);
    }
}
