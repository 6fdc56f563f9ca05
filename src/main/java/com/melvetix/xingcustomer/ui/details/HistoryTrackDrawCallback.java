package com.melvetix.xingcustomer.ui.details;

import android.util.Log;

import com.amap.api.track.j.a.f_2;
import com.amap.api.track.j.b.c_2;
import com.melvetix.common.utils.TrackListenerAdapter;

import java.util.ArrayList;

/**
 * Final step of the history query. It hands the returned points to the adapter's initMoveMarker
 * for the map held by HistoryTrackCallback.
 */
class HistoryTrackDrawCallback extends TrackListenerAdapter {
    final HistoryTrackCallback callback;

    HistoryTrackDrawCallback(HistoryTrackCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onQueryTrack(c_2 response) {
        if (response.e()) {
            c_2 aMapTrackQueryTerminalResponse = response;
            com.amap.api.track.j.a.c_2 historyTrack = aMapTrackQueryTerminalResponse.f();
            // A null result, or b() returning 0, ends here and initMoveMarker is never called.
            if (historyTrack == null || historyTrack.b() == 0) {
                return;
            }
            ArrayList<f_2> trackPoints = historyTrack.c();
            callback.adapter.initMoveMarker(trackPoints, callback.map);
        } else {
            // A failed query is only logged.
            Log.d("高德", "查询历史轨迹失败：" + response.c());
        }
    }
}
