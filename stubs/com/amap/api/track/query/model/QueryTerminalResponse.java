/*
 * Stand-in for the AMap track SDK's com.amap.api.track.query.model.QueryTerminalResponse.
 */
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {
    private final long tid;
    private final boolean terminalExist;

    public QueryTerminalResponse(String errorMsg, long tid, boolean terminalExist) {
        super(errorMsg);
        this.tid = tid;
        this.terminalExist = terminalExist;
    }

    public long getTid() {
        return tid;
    }

    public boolean isTerminalExist() {
        return terminalExist;
    }
}
