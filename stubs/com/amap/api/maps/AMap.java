/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.AMap. Nothing is drawn: it keeps the camera
 * position and the markers and polylines added to it, so they can be inspected.
 */
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);

    private final View view;

    AMap(View view) {
        this.view = view;
    }

    /**
     * A bounds update centres the camera on the bounds and takes the zoom that fits them in the
     * view less the padding (at most half the view); before the view has a size it keeps the zoom.
     */
    public void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        if (update.bounds != null && view.getWidth() > 0 && view.getHeight() > 0) {
            double pixelsPerDegree = 256 / 360.0 * view.getResources().getDisplayMetrics().density;
            double width = Math.max(view.getWidth() - 2 * update.padding, view.getWidth() / 2);
            double height = Math.max(view.getHeight() - 2 * update.padding, view.getHeight() / 2);
            double lngSpan = update.bounds.northeast.longitude - update.bounds.southwest.longitude;
            double latSpan = (update.bounds.northeast.latitude - update.bounds.southwest.latitude)
                    / Math.cos(Math.toRadians(update.target.latitude));
            zoom = (float) Math.min(Math.log(width / pixelsPerDegree / Math.max(lngSpan, 1e-6)),
                    Math.log(height / pixelsPerDegree / Math.max(latSpan, 1e-6))) / (float) Math.log(2);
        }
        cameraPosition = new CameraPosition(update.target != null ? update.target : cameraPosition.target, zoom, 0, 0);
    }

    public void animateCamera(CameraUpdate update) {
        // This jumps at once; the real AMap animates the move.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        // This gives every marker added since the last clear, on screen or not; the real AMap
        // gives only those on screen.
        return markers;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes the markers and polylines added so far. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /**
     * Not in the real AMap: the polylines added so far, for inspection.
     */
    public List<Polyline> getPolylines() {
        return polylines;
    }
}
