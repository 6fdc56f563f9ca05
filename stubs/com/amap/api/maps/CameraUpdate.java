/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.CameraUpdate: a new camera target and/or zoom,
 * made by CameraUpdateFactory and applied by AMap.moveCamera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    /** null keeps the current target. */
    final LatLng target;
    /** NaN keeps the current zoom. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
