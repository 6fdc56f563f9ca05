/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.MapView: a plain frame with a map-like
 * background. Its AMap only records the camera, markers and lines it is given; they are drawn
 * flat (no tiles) around the camera's target at the camera's zoom.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here; the real MapView needs them to create, pause and free
     * its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1E88E5);
        for (Polyline line : map.getPolylines()) {
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                float[] a = point(points.get(i - 1)), b = point(points.get(i));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        // Markers are drawn as plain dots; their icons and titles are not drawn as AMap would.
        paint.setColor(0xFFE53935);
        for (Marker marker : map.getMapScreenMarkers()) {
            float[] p = point(marker.getPosition());
            canvas.drawCircle(p[0], p[1], 2 * paint.getStrokeWidth(), paint);
        }
    }

    /** Where a point falls on the view (Web Mercator's scale, 256 px a tile, near the target). */
    private float[] point(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom) / 360 * getResources().getDisplayMetrics().density;
        return new float[]{(float) (getWidth() / 2 + (latLng.longitude - camera.target.longitude) * scale),
                (float) (getHeight() / 2 - (latLng.latitude - camera.target.latitude) * scale
                        / Math.cos(Math.toRadians(camera.target.latitude)))};
    }
}
