package com.melvetix.common.utils;

import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;

/**
 * Nothing is done by default, so a subclass overrides only what it needs. The terminal and track
 * callbacks are passed on to onQueryTerminal and onQueryTrack.
 */
public class TrackListenerAdapter implements OnTrackListener {

    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {
        onQueryTerminal(response);
    }

    @Override
    public void onParamErrorCallback(ParamErrorResponse response) {

    }

    @Override
    public void onHistoryTrackCallback(HistoryTrackResponse response) {
        onQueryTrack(response);
    }

    public void onQueryTerminal(QueryTerminalResponse response) {
    }

    public void onQueryTrack(HistoryTrackResponse response) {
    }
}
