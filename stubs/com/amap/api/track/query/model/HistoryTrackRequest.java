/*
 * Stand-in for the AMap track SDK's com.amap.api.track.query.model.HistoryTrackRequest: the points
 * of terminal tid between two times (ms). AMapTrackClient sends the fields as JSON.
 */
package com.amap.api.track.query.model;

public class HistoryTrackRequest {
    private final long sid;
    private final long tid;
    private final long startTime;
    private final long endTime;
    private final int correction;
    private final int recoup;
    private final int gap;
    private final int order;
    private final int page;
    private final int pageSize;
    private final String trname;

    public HistoryTrackRequest(long sid, long tid, long startTime, long endTime, int correction,
                               int recoup, int gap, int order, int page, int pageSize, String trname) {
        this.sid = sid;
        this.tid = tid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.correction = correction;
        this.recoup = recoup;
        this.gap = gap;
        this.order = order;
        this.page = page;
        this.pageSize = pageSize;
        this.trname = trname;
    }
}
