/*
 * Parcelable holder for seven card fields, so an instance can be written into a Parcel and rebuilt
 * from it. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.melvetix.common.entity.body;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverCardBodyEntity implements Parcelable{

    public String backImg;
    public String cardNo;
    public int cardType;
    public String cardUserName;
    public String faceImg;
    public String validBegin;
    public String validEnd;

    public DriverCardBodyEntity() {
    }

    /**
     * Reads must mirror writeToParcel exactly: reordering either side, or adding a field to only
     * one, shifts every later value, so that for instance cardType would be read from a string
     * slot.
     */
    protected DriverCardBodyEntity(Parcel in) {
        backImg = in.readString();
        cardNo = in.readString();
        cardType = in.readInt();
        cardUserName = in.readString();
        faceImg = in.readString();
        validBegin = in.readString();
        validEnd = in.readString();
    }

    public static final Creator<DriverCardBodyEntity> CREATOR = new Creator<DriverCardBodyEntity>() {
        @Override
        public DriverCardBodyEntity createFromParcel(Parcel in) {
            return new DriverCardBodyEntity(in);
        }

        @Override
        public DriverCardBodyEntity[] newArray(int size) {
            return new DriverCardBodyEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(backImg);
        parcel.writeString(cardNo);
        parcel.writeInt(cardType);
        parcel.writeString(cardUserName);
        parcel.writeString(faceImg);
        parcel.writeString(validBegin);
        parcel.writeString(validEnd);
    }
}
