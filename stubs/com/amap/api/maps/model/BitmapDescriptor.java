/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.model.BitmapDescriptor: an icon given as a
 * bitmap or as a drawable resource id (not decoded, as nothing is drawn).
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * null for a descriptor made from a resource id.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
