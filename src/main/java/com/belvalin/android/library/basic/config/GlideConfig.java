/*
 * Glide module built on the OkHttp integration that has Glide decode images in ARGB_8888, at four
 * bytes per pixel.
 */
package com.belvalin.android.library.basic.config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.load.DecodeFormat;

public class GlideConfig extends OkHttpGlideModule {
  @Override public void applyOptions(Context context, GlideBuilder builder) {
    builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
  }
}
