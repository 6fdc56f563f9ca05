/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.CameraUpdate: a new camera target and/or zoom,
 * made by CameraUpdateFactory and applied by AMap.moveCamera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** null keeps the current target. */
    final LatLng target;
    /** NaN keeps the current zoom. */
    final float zoom;
    /** Bounds to fit in the view, with the padding in pixels, or null. */
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom) {
        this(target, zoom, null, 0);
    }

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
