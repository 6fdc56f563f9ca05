/*
 * Reads the photo list and start index from the Intent, serves one ImageView per page from an
 * inline PagerAdapter, and keeps the toolbar counter in step through a page listener. The adapter
 * builds and removes pages as the pager asks for them, and each image loads through
 * GlideImageLoader. Tapping any image goes back.
 */
package com.melvetix.common.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvalin.android.library.basic.manager.impl.GlideImageLoader;
import com.melvetix.common.BaseActivity;
import com.melvetix.common.R;
import com.melvetix.common.entity.original.PhotoEntity;

import java.util.ArrayList;

/**
 * Pages through the photos in "IMG_KEY", starting at "IMG_POSITION". The title shows the place.
 */
public class LookImageActivity extends BaseActivity {

    /**
     * Never null after onCreate, because a missing extra is replaced by an empty list.
     */
    private ArrayList<PhotoEntity> photos;

    @Override
    public int getContentLayout() {
        return R.layout.activity_look_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getParcelableArrayListExtra("IMG_KEY");
        if (photos == null) photos = new ArrayList<>();
        // Used both as the first page shown and to pick which page carries the transition name.
        int start = getIntent().getIntExtra("IMG_POSITION", 0);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so an identity test is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView is made on every call; nothing is recycled, and destroyItem
                // removes it again.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Matches the shared element the thumbnail was opened with.
                if (position == start) ViewCompat.setTransitionName(imageView, "share");
                imageView.setOnClickListener(v -> onBackPressed());
                GlideImageLoader.getInstance().loadForContext(LookImageActivity.this, photos.get(position).url, imageView, 0);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so 1 is added: position 2 of five photos shows "3/5".
                setToolBarTitle((position + 1) + "/" + photos.size());
            }
        });
        // When start is 0 the pager is already on that page and no page change fires, so the next
        // line sets the title directly.
        pager.setCurrentItem(start);
        setToolBarTitle((start + 1) + "/" + photos.size());
    }
}
