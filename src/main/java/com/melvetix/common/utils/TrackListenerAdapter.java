package com.melvetix.common.utils;

import com.amap.api.track.j.b.c_2;
import com.amap.api.track.j.b.d_2;
import com.amap.api.track.j.b.e_2;
import com.amap.api.track.j.b.g;

/**
 * All three methods do nothing, so a subclass overrides only the ones it needs.
 */
public class TrackListenerAdapter implements d_2 {

    @Override
    public void a(g onBindServiceCallback) {

    }

    @Override
    public void b(e_2 onStartTrackCallback) {

    }

    @Override
    public void c(c_2 onTrackLifecycleListener) {

    }
}
