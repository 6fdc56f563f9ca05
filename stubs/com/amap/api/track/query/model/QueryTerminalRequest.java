/*
 * Stand-in for the AMap track SDK's com.amap.api.track.query.model.QueryTerminalRequest: looks up a
 * terminal by name in a track service. AMapTrackClient sends the fields as JSON.
 */
package com.amap.api.track.query.model;

public class QueryTerminalRequest {
    private final long sid;
    private final String terminal;

    public QueryTerminalRequest(long sid, String terminal) {
        this.sid = sid;
        this.terminal = terminal;
    }
}
