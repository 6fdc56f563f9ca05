/*
 * Stand-in for the AMap track SDK's com.amap.api.track.query.model.HistoryTrackResponse.
 */
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.HistoryTrack;

public class HistoryTrackResponse extends BaseResponse {
    private final HistoryTrack historyTrack;

    public HistoryTrackResponse(String errorMsg, HistoryTrack historyTrack) {
        super(errorMsg);
        this.historyTrack = historyTrack;
    }

    public HistoryTrack getHistoryTrack() {
        return historyTrack;
    }
}
