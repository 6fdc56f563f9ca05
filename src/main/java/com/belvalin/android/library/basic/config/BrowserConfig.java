/*
 * Parcelable wrapper for one URL string, so that the page address can travel in a Bundle and be
 * rebuilt on the other side.
 */
package com.belvalin.android.library.basic.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The page SimpleBrowserFragment opens, handed over in its arguments under "config".
 */
public class BrowserConfig implements Parcelable {
    public String url;

    public BrowserConfig(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only url, and createFromParcel reads it back in the same order, so any new field
        // must be added to both.
        dest.writeString(url);
    }

    public static final Creator<BrowserConfig> CREATOR = new Creator<BrowserConfig>() {
        @Override
        public BrowserConfig createFromParcel(Parcel in) {
            return new BrowserConfig(in.readString());
        }

        @Override
        public BrowserConfig[] newArray(int size) {
            return new BrowserConfig[size];
        }
    };
}
