/*
 * Shows PhotoEntity items as rounded thumbnails loaded by Glide, with one row layout for every
 * item. Each bind attaches a click listener that packs the adapter's full data list and the row's
 * position into an Intent. It then starts LookImageActivity with a shared-element transition from
 * the tapped image. The context stored here serves both image loading and that launch.
 */
package com.melvetix.xingcustomer.ui.details;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.belvalin.android.library.basic.component.BasicRecyclerAdapter;
import com.belvalin.android.library.basic.component.BasicRecyclerHolder;
import com.belvalin.android.library.basic.manager.impl.GlideImageLoader;
import com.melvetix.common.entity.original.PhotoEntity;
import com.melvetix.common.ui.LookImageActivity;
import com.melvetix.xingcustomer.R;
import com.melvetix.xingcustomer.binding.ImageItemBindingBase;

import java.util.ArrayList;

/**
 * Grid of rounded photo thumbnails. Tapping one opens LookImageActivity on the whole list at that
 * index.
 */
public class SelectImageAdapter extends BasicRecyclerAdapter<PhotoEntity, SelectImageAdapter.ImageGridHolder> {
    /**
     * The same context given to super, read by the holder for loading and for the click.
     */
    public Context context;

    public SelectImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * One layout for every position, and its id doubles as the view type.
     */
    @Override
    public int getViewType(int position) {
        return R.layout.item_image_grid_layout;
    }

    public class ImageGridHolder extends BasicRecyclerHolder<PhotoEntity> {


        public ImageGridHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(PhotoEntity entity, int position) {
            // Reuses the binding already attached to itemView when there is one.
            ImageItemBindingBase binding = DataBindingUtil.bind(itemView);
            // 12 is the corner radius passed to loadRoundedCorners.
            GlideImageLoader.getInstance().loadRoundedCorners(context, entity.url, binding.imageView, 12);
            // setOnClickListener replaces the previous listener on each bind, so a recycled view
            // never opens a stale row.
            binding.imageView.setOnClickListener(v -> {
                // The extras use the keys IMG_KEY and IMG_POSITION, and LookImageActivity must
                // read the same keys.
                Intent intent = new Intent(context, LookImageActivity.class);
                // The whole list is sent so the viewer can page through it. getData() must be an
                // ArrayList of Parcelable items, or the cast or write fails at runtime.
                intent.putParcelableArrayListExtra("IMG_KEY", (ArrayList) getData());
                // The position is the one captured when this row was bound.
                intent.putExtra("IMG_POSITION", position);
                // context must be an Activity or the cast throws. The tapped view is the shared
                // element under the name "share".
                Bundle options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, v, "share").toBundle();
                // The options bundle carries the transition; without it the viewer would open with
                // no shared element.
                context.startActivity(intent, options);
            });
        }
    }
}
