/*
 * Stand-in for the AMap 3D map's com.amap.api.maps.model.BitmapDescriptor: an icon. One made
 * from a resource id is not decoded (nothing is drawn), so it holds no bitmap.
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
