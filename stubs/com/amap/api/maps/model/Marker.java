/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.model.Marker: a marker added to an AMap.
 */
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }
}
