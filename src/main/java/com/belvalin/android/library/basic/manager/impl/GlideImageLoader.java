/*
 * Loads images with Glide as an app-wide manager found in AppRegistry. Every public load path
 * funnels into applyRequest. It picks the Glide request by the kind of source (Activity, framework
 * Fragment or Context), always decodes as a bitmap, and applies an optional transform chosen by a
 * numeric id. It then delivers the result either to an ImageView or to a BitmapLoadCallback. The
 * rounded-corner radius lives in a field shared by all calls, so loadRoundedCorners changes it for
 * later id-2 loads too.
 */
package com.belvalin.android.library.basic.manager.impl;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import com.belvalin.android.library.basic.AppRegistry;
import com.belvalin.android.library.basic.convert.ScreenUtils;
import com.belvalin.android.library.basic.manager.BaseManager;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 加载图片管理器
 */
public class GlideImageLoader extends BaseManager {

    /**
     * Starts at 4 dp converted to pixels; only loadRoundedCorners changes it, and the new value
     * stays.
     */
    private int cornerRadius = ScreenUtils.dpToPx(4.0F);

    public static GlideImageLoader getInstance() {
        return (GlideImageLoader) AppRegistry.getInstance().getManager("glide_manager_key");
    }

    public void onInit(AppRegistry registry) {
    }

    /**
     * The placeholder and error resource ids are applied only when above 0.
     */
    public void loadForActivity(Activity context, String url, ImageView imageView, int bitmapTransformId, int placeholder, int errorId) {
        applyRequest(context, url, imageView, bitmapTransformId, placeholder, errorId, null);
    }

    public void loadForContext(Context context, String url, ImageView imageView, int bitmapTransformId) {
        // Zero ids set no resource placeholder or error image, but the grey placeholder from
        // createPlaceholder still applies because the result goes to imageView.
        applyRequest(context, url, imageView, bitmapTransformId, 0, 0, null);
    }

    public void loadBitmap(Context context, String url, BitmapLoadCallback callback) {
        // Id 0 matches no transform case, so the bitmap arrives unchanged.
        loadBitmapWithTransform(context, url, callback, 0);
    }

    public void loadBitmapWithTransform(Context context, String url, BitmapLoadCallback callback, int bitmapTransformId) {
        applyRequest(context, url, null, bitmapTransformId, 0, 0, callback);
    }

    public void loadRoundedCorners(Context context, String url, ImageView imageView, int corners) {
        // The value goes into the field before loading because applyRequest reads cornerRadius
        // rather than a parameter; it reaches the transform unchanged.
        cornerRadius = corners;
        loadForContext(context, url, imageView, 2);
    }

    private DrawableTypeRequest<String> buildActivityRequest(Activity activity, String url) {
        // Glide.with(activity) ties the request to the activity's lifecycle, so the request pauses
        // and clears with it.
        return Glide.with(activity).load(url);
    }

    private DrawableTypeRequest<String> buildFragmentRequest(Fragment fragment, String url) {
        return Glide.with(fragment).load(url);
    }

    private DrawableTypeRequest<String> buildContextRequest(Context context, String url) {
        return Glide.with(context).load(url);
    }

    // 变换类型: 1 圆形裁剪, 2 圆角, 3 模糊
    private void applyRequest(Object source, String url, final ImageView imageView, int bitmapTransformId, int placeholder, int errorId, final BitmapLoadCallback callback) {
        final BitmapTypeRequest<String> request;
        // Activity is checked before Context because an Activity is also a Context; the Fragment
        // here is android.app.Fragment, which is not a Context.
        if (source instanceof Activity) {
            request = buildActivityRequest((Activity) source, url).asBitmap();
        } else if (source instanceof Fragment) {
            request = buildFragmentRequest((Fragment) source, url).asBitmap();
        } else if (source instanceof Context) {
            request = buildContextRequest((Context) source, url).asBitmap();
        } else {
            // Any other source, including null or a support-library Fragment, leaves request null,
            // and the call then does nothing.
            request = null;
        }

        if (request != null) {
            Transformation<Bitmap> transformation = null;
            // Ids 1 to 3 take their context from imageView, or from the source when the result goes
            // to a callback. Any other id leaves the image untransformed.
            Context context = imageView != null ? imageView.getContext()
                    : source instanceof Fragment ? ((Fragment) source).getActivity() : (Context) source;
            switch (bitmapTransformId) {
                case 1:
                    transformation = new CropCircleTransformation(context);
                    break;
                case 2:
                    transformation = new RoundedCornersTransformation(context, cornerRadius, 0);
                    break;
                case 3:
                    transformation = new BlurTransformation(context);
                    break;
                default:
                    break;
            }

            // dontAnimate is set only together with a transform, so an untransformed load keeps
            // Glide's default animation.
            if (transformation != null) {
                request.transform(transformation);
                request.dontAnimate();
            }

            if (placeholder > 0) request.placeholder(placeholder);
            if (errorId > 0) request.error(errorId);
            // With a callback, the bitmap goes to a SimpleTarget, which by default keeps the
            // original image size, and imageView is not used.
            if (callback != null) {
                request.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
                        callback.onResourceReady(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        callback.onFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        callback.onLoadStarted(placeholder);
                    }
                });
            } else {
                // Without a callback, imageView must be non-null, and the grey rectangle is set as
                // the placeholder drawable for every such load.
                request.placeholder(createPlaceholder());
                request.into(imageView);
            }
        }
    }

    // 创建一个矩形的图片占位
    public Drawable createPlaceholder() {
        // The 2000 by 2000 intrinsic size is what a wrap_content ImageView measures while the
        // placeholder shows; dithering smooths the flat fill.
        ShapeDrawable d = new ShapeDrawable(new RectShape());
        d.getPaint().setColor(Color.parseColor("#f6f6f6"));
        d.setDither(true);
        d.setIntrinsicWidth(2000);
        d.setIntrinsicHeight(2000);
        return d;
    }

    /**
     * Receives the three Glide target events of a callback load: the start with the placeholder, a
     * failure with the error drawable, and the ready bitmap.
     */
    public interface BitmapLoadCallback {
        void onLoadStarted(Drawable placeholder);

        void onFailed(Drawable errorDrawable);

        void onResourceReady(Bitmap resource);
    }
}
