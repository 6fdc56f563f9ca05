/*
 * Holds a settlement summary: a total string plus a list of monthly entries, each carrying its own
 * SettleMonthItemVOList rows. The outer class is not Parcelable, but both nested types are. A
 * single month can therefore pass through a Parcel together with its rows. SettleMonthList writes
 * those rows with writeTypedList and rebuilds them through SettleMonthItemVOList.CREATOR.
 */
package com.melvetix.common.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SettleMoneyResults {

    public String totalAmt;	//	合计
    public List<SettleMonthList> settleMonthList;	//	月份list
    public static class SettleMonthList implements Parcelable {

        public String cusCode;	// 	商城Id
        public String cusName;	// 	商城名
        public String subtotalAmt;	// 	月结合计
        public String settleMonth;	// 	月份
        public String settleAmt;	// 	单独月份月结金额
        public String settleTypeName;	// 	月结样式
        public List<SettleMonthItemVOList> settleMonthItemVOList;
        public int settleType;	// 	月结样式
        public boolean isSelect;
        /**
         * Reads in parcel order, not declaration order: cusCode, cusName, settleAmt, settleMonth,
         * settleType, settleTypeName, subtotalAmt, isSelect, then the rows; writeToParcel must
         * keep the same sequence.
         */
        protected SettleMonthList(Parcel in) {
            cusCode = in.readString();
            cusName = in.readString();
            settleAmt = in.readString();
            settleMonth = in.readString();
            settleType = in.readInt();
            settleTypeName = in.readString();
            subtotalAmt = in.readString();
            // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back
            // as true.
            isSelect = in.readByte() != 0;
            // A null list written by writeTypedList reads back as null here, and an empty one as
            // an empty list.
            settleMonthItemVOList = in.createTypedArrayList(SettleMonthItemVOList.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cusCode);
            dest.writeString(cusName);
            dest.writeString(settleAmt);
            dest.writeString(settleMonth);
            dest.writeInt(settleType);
            dest.writeString(settleTypeName);
            dest.writeString(subtotalAmt);
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeTypedList(settleMonthItemVOList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createFromParcel delegates to the protected constructor; newArray only allocates a
         * null-filled array.
         */
        public static final Creator<SettleMonthList> CREATOR = new Creator<SettleMonthList>() {
            @Override
            public SettleMonthList createFromParcel(Parcel in) {
                return new SettleMonthList(in);
            }

            @Override
            public SettleMonthList[] newArray(int size) {
                return new SettleMonthList[size];
            }
        };
    }

    public static class SettleMonthItemVOList implements Parcelable {
        public boolean isSelect;
        public String settleAmt;	// 	单独月份月结金额
        public int settleType;	// 	月结样式 1:'本金',2:'利息',3:'本金和利息'
        public String settleTypeName;
        public String settleMonth	; //  2017年12
        /**
         * Parcel order is settleAmt, settleTypeName, settleMonth, settleType, isSelect, which
         * differs from declaration order and must match writeToParcel.
         */
        protected SettleMonthItemVOList(Parcel in) {
            settleAmt = in.readString();
            settleTypeName = in.readString();
            settleMonth = in.readString();
            settleType = in.readInt();
            isSelect = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(settleAmt);
            dest.writeString(settleTypeName);
            dest.writeString(settleMonth);
            dest.writeInt(settleType);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SettleMonthItemVOList> CREATOR = new Creator<SettleMonthItemVOList>() {
            @Override
            public SettleMonthItemVOList createFromParcel(Parcel in) {
                return new SettleMonthItemVOList(in);
            }

            @Override
            public SettleMonthItemVOList[] newArray(int size) {
                return new SettleMonthItemVOList[size];
            }
        };
    }
}
