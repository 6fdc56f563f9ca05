/*
 * Receives the history track result and passes its points, together with the map kept by the
 * terminal-query callback, to the adapter's initMoveMarker for drawing. A failed query is only
 * logged.
 */
package com.melvetix.xingcustomer.ui.details;

import android.util.Log;

import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.melvetix.common.utils.TrackListenerAdapter;

import java.util.ArrayList;

class HistoryTrackDrawCallback extends TrackListenerAdapter {
    /**
     * This is the only route this object has back to the adapter and the map.
     */
    final HistoryTrackCallback callback;

    HistoryTrackDrawCallback(HistoryTrackCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onQueryTrack(HistoryTrackResponse response) {
        if (response.isSuccess()) {
            HistoryTrack historyTrack = response.getHistoryTrack();
            // A null result, or a count of 0, ends here and initMoveMarker is never called.
            if (historyTrack == null || historyTrack.getCount() == 0) {
                return;
            }
            ArrayList<Point> trackPoints = historyTrack.getPoints();
            callback.adapter.initMoveMarker(trackPoints, callback.map);
        } else {
            Log.d("高德", "查询历史轨迹失败：" + response.getErrorDetail());
        }
    }
}
