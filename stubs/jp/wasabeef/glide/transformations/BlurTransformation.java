/*
 * Stand-in for glide-transformations 2.x (Glide 3) BlurTransformation: a box blur of radius 25,
 * run horizontally and then vertically.
 */
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BlurTransformation implements Transformation<Bitmap> {
    private static final int RADIUS = 25;
    private final BitmapPool pool;

    public BlurTransformation(Context context) {
        pool = Glide.get(context).getBitmapPool();
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // The library blurs with RenderScript and falls back to a stack blur, so its pixels differ
        // from these two box-blur passes, rows then columns.
        pass(pixels, tmp, h, w, 1, w);
        pass(tmp, pixels, w, h, w, 1);
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (bitmap == null) bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return BitmapResource.obtain(bitmap, pool);
    }

    /** Averages each pixel with RADIUS neighbours on each side along lines of len pixels. */
    private static void pass(int[] src, int[] dst, int lines, int len, int step, int lineStride) {
        int div = 2 * RADIUS + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStride;
            int[] sum = new int[4];
            for (int k = -RADIUS; k <= RADIUS; k++) add(sum, src[base + clamp(k, len) * step], 1);
            for (int i = 0; i < len; i++) {
                dst[base + i * step] = sum[0] / div << 24 | sum[1] / div << 16 | sum[2] / div << 8 | sum[3] / div;
                add(sum, src[base + clamp(i + RADIUS + 1, len) * step], 1);
                add(sum, src[base + clamp(i - RADIUS, len) * step], -1);
            }
        }
    }

    private static void add(int[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * (c >> 16 & 0xff);
        sum[2] += sign * (c >> 8 & 0xff);
        sum[3] += sign * (c & 0xff);
    }

    private static int clamp(int i, int len) {
        return Math.max(0, Math.min(i, len - 1));
    }

    @Override
    public String getId() {
        // The library's id also names the sampling, so cache keys made from this id differ from
        // the library's.
        return "BlurTransformation(radius=" + RADIUS + ")";
    }
}
