/*
 * Parcels only its url, as one string that writeToParcel writes and the Parcel constructor reads,
 * so the two methods stay in step. CREATOR builds each entry through that protected constructor,
 * while the public no-arg constructor leaves url null for callers to set.
 */
package com.melvetix.common.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image address, parcelled so the whole list can be handed to the image viewer.
 */
public class PhotoEntity implements Parcelable {
    public String url;

    public PhotoEntity() {
    }

    protected PhotoEntity(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel in) {
            return new PhotoEntity(in);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };
}
