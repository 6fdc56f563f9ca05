/*
 * A file to sign, described by two strings that writeToParcel writes and the Parcel constructor
 * reads in the same order, name first. Only that protected constructor is declared, so other
 * classes cannot create one with new; CREATOR is the public route, and its newArray only allocates
 * an array.
 */
package com.melvetix.common.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

public class SignFilesResults implements Parcelable {
    public String fileName;	// 文件名（本地缓存也用它）
    public String fileUrl;	// 下载地址

    protected SignFilesResults(Parcel in) {
        fileName = in.readString();
        fileUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(fileUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SignFilesResults> CREATOR = new Creator<SignFilesResults>() {
        @Override
        public SignFilesResults createFromParcel(Parcel in) {
            return new SignFilesResults(in);
        }

        @Override
        public SignFilesResults[] newArray(int size) {
            return new SignFilesResults[size];
        }
    };
}
