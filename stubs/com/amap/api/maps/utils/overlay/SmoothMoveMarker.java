/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.utils.overlay.SmoothMoveMarker. It does not
 * animate: setPoints places its marker (with the descriptor's icon) on the first point of the path.
 */
package com.amap.api.maps.utils.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class SmoothMoveMarker {
    private final AMap aMap;
    private BitmapDescriptor descriptor;
    private Marker marker;

    public SmoothMoveMarker(AMap aMap) {
        this.aMap = aMap;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void setPoints(List<LatLng> points) {
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor));
        } else {
            marker.setPosition(points.get(0));
        }
    }
}
