/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.utils.SpatialRelationUtil. Distances are
 * measured on a local flat projection (longitude scaled by the cosine of the latitude), which is
 * close enough for the short segments of a vehicle track.
 */
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    /**
     * Finds the point of the polyline nearest to point. Returns the index of the vertex that starts
     * the nearest segment and the nearest point on that segment; a one-point line gives (0, its
     * point). On a tie the later segment wins, so a point on a vertex gets that vertex's index.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        double scale = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng best = points.get(0);
        double bestDistance = distance(best, point, scale);
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double dx = (b.longitude - a.longitude) * scale;
            double dy = b.latitude - a.latitude;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0
                    : (((point.longitude - a.longitude) * scale * dx) + (point.latitude - a.latitude) * dy) / lengthSquared;
            t = Math.max(0, Math.min(1, t));
            LatLng nearest = new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            double d = distance(nearest, point, scale);
            if (d <= bestDistance) {
                bestIndex = t == 1 ? i + 1 : i;
                best = t == 1 ? b : nearest;
                bestDistance = d;
            }
        }
        return new Pair<>(bestIndex, best);
    }

    private static double distance(LatLng a, LatLng b, double scale) {
        double dx = (a.longitude - b.longitude) * scale;
        double dy = a.latitude - b.latitude;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
