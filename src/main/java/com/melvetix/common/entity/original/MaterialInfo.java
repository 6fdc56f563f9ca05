/*
 * A parcelable tree node whose childList holds nodes of the same type, so one Parcel carries a
 * whole category subtree. The Parcel constructor reads exactly what writeToParcel writes, in the
 * same order, and rebuilds each child through CREATOR, which calls that same constructor again.
 */
package com.melvetix.common.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the material tree: category, optional grid level, then items. The amount the user
 * enters is kept in totalAmt; search true means the category has a grid level.
 */
public class MaterialInfo implements Parcelable {
    public String code;	// 材料编号
    public String pcode;	// 父级编号
    public String name;
    public String accountFlag;	// 单位
    public String totalAmt;	// 数量，空表示未选
    public boolean search;
    public boolean isEdit;
    public List<MaterialInfo> childList = new ArrayList<>();

    public MaterialInfo() {
    }

    protected MaterialInfo(Parcel in) {
        code = in.readString();
        pcode = in.readString();
        name = in.readString();
        accountFlag = in.readString();
        totalAmt = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        search = in.readByte() != 0;
        isEdit = in.readByte() != 0;
        childList = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(pcode);
        dest.writeString(name);
        dest.writeString(accountFlag);
        dest.writeString(totalAmt);
        dest.writeByte((byte) (search ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
        // Written last to match the constructor. For example, a category with two items writes its
        // five strings and two bytes, then the list size 2, then each item's own record in turn; a
        // null list reads back as null.
        dest.writeTypedList(childList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaterialInfo> CREATOR = new Creator<MaterialInfo>() {
        @Override
        public MaterialInfo createFromParcel(Parcel in) {
            return new MaterialInfo(in);
        }

        @Override
        public MaterialInfo[] newArray(int size) {
            return new MaterialInfo[size];
        }
    };
}
