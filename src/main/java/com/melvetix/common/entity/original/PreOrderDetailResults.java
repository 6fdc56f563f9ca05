/*
 * Holds one material order as read back for showing or editing: header fields, items grouped by
 * material type, per-material totals and dispatch records. writeToParcel and the Parcel
 * constructor share one fixed field order, and the grouped items nest two levels of Parcelables
 * that are written the same way. planTon and the item totalAmt are doubles here, but MaterialBody
 * sends them as strings, so moving values between the two needs an explicit conversion.
 */
package com.melvetix.common.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Handed to the edit screen as a Parcelable. The parcel carries the scalar fields and
 * materialTypeVOS only, not detailItemTotalVOS or releaseAllotVOS.
 */
public class PreOrderDetailResults implements Parcelable {
    public String orderId;	// 报料单id
    public String dateType;	// 报料类型 "1" 日 "2" 周 其他 月
    public int receiveSendType;	// 1 发料（出库） 其他 收料（入库）
    public int cusBusType;	// 1 调拨 其他 暂存
    public int expressType;	// 1 平台派车
    public int status;	// 0 可编辑 1 待确认
    public String describe;	// 状态描述
    public String releaseDate;
    public String projectId;
    public String projectName;
    public String markType;
    public String remark;
    /**
     * A double that is 0.0 when unset, so an empty plan and a plan of zero look the same here.
     */
    public double planTon;	// 计划吨数
    public String gmtModified;
    public List<MaterialTypeVOSBean> materialTypeVOS;
    public List<DetailItemTotalVOSBean> detailItemTotalVOS;
    public List<ReleaseAllotVOSBean> releaseAllotVOS;

    /**
     * For code that fills fields one by one; every list starts as null here, not empty, unlike
     * MaterialInfo.childList.
     */
    public PreOrderDetailResults() {
    }

    /**
     * Reads back what writeToParcel wrote, in the same order: two strings, four ints, six strings,
     * a double, a string, then materialTypeVOS. Adding a field to only one side makes every later
     * value read from the wrong bytes.
     */
    protected PreOrderDetailResults(Parcel in) {
        orderId = in.readString();
        dateType = in.readString();
        receiveSendType = in.readInt();
        cusBusType = in.readInt();
        expressType = in.readInt();
        status = in.readInt();
        describe = in.readString();
        releaseDate = in.readString();
        projectId = in.readString();
        projectName = in.readString();
        markType = in.readString();
        remark = in.readString();
        planTon = in.readDouble();
        gmtModified = in.readString();
        // detailItemTotalVOS and releaseAllotVOS are not read, so after a round trip they are null
        // even if the sender had filled them.
        materialTypeVOS = in.createTypedArrayList(MaterialTypeVOSBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(dateType);
        dest.writeInt(receiveSendType);
        dest.writeInt(cusBusType);
        dest.writeInt(expressType);
        dest.writeInt(status);
        dest.writeString(describe);
        dest.writeString(releaseDate);
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(markType);
        dest.writeString(remark);
        dest.writeDouble(planTon);
        dest.writeString(gmtModified);
        // writeTypedList writes the size and then each group, and each group writes its own item
        // list in turn; a null list is written as absent and reads back as null.
        dest.writeTypedList(materialTypeVOS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its name when unparcelling; createFromParcel only calls the
     * Parcel constructor, and newArray only allocates an array.
     */
    public static final Creator<PreOrderDetailResults> CREATOR = new Creator<PreOrderDetailResults>() {
        @Override
        public PreOrderDetailResults createFromParcel(Parcel in) {
            return new PreOrderDetailResults(in);
        }

        @Override
        public PreOrderDetailResults[] newArray(int size) {
            return new PreOrderDetailResults[size];
        }
    };

    /**
     * One material type and its items. Only the protected Parcel constructor is declared, so other
     * classes cannot create one with new.
     */
    public static class MaterialTypeVOSBean implements Parcelable {
        public String materialTypeName;
        public int typeId;
        public List<DetailItemVOSBean> detailItemVOS;

        protected MaterialTypeVOSBean(Parcel in) {
            materialTypeName = in.readString();
            typeId = in.readInt();
            detailItemVOS = in.createTypedArrayList(DetailItemVOSBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(materialTypeName);
            dest.writeInt(typeId);
            dest.writeTypedList(detailItemVOS);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MaterialTypeVOSBean> CREATOR = new Creator<MaterialTypeVOSBean>() {
            @Override
            public MaterialTypeVOSBean createFromParcel(Parcel in) {
                return new MaterialTypeVOSBean(in);
            }

            @Override
            public MaterialTypeVOSBean[] newArray(int size) {
                return new MaterialTypeVOSBean[size];
            }
        };

        /**
         * One item of a group; like its parent it has only a Parcel constructor, and it parcels
         * its six fields in the order they are declared.
         */
        public static class DetailItemVOSBean implements Parcelable {
            public String materialName;	// 材料名称
            public String materialCode;	// 材料编号
            public String materialTypeName;	// 材料父类名字
            public int typeId;	// 明细类型id
            /**
             * A double, while MaterialBody.OmsMaterialReleaseItemReqsBean.totalAmt is a string;
             * String.valueOf turns 12.0 into "12.0", not "12", so the caller decides how the value
             * is formatted.
             */
            public double totalAmt;	// 数量
            public String unit;	// 单位

            protected DetailItemVOSBean(Parcel in) {
                materialName = in.readString();
                materialCode = in.readString();
                materialTypeName = in.readString();
                typeId = in.readInt();
                totalAmt = in.readDouble();
                unit = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(materialName);
                dest.writeString(materialCode);
                dest.writeString(materialTypeName);
                dest.writeInt(typeId);
                dest.writeDouble(totalAmt);
                dest.writeString(unit);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<DetailItemVOSBean> CREATOR = new Creator<DetailItemVOSBean>() {
                @Override
                public DetailItemVOSBean createFromParcel(Parcel in) {
                    return new DetailItemVOSBean(in);
                }

                @Override
                public DetailItemVOSBean[] newArray(int size) {
                    return new DetailItemVOSBean[size];
                }
            };
        }
    }

    /**
     * Not Parcelable; totalAmt is 0.0 unless set.
     */
    public static class DetailItemTotalVOSBean {
        public String materialName;	// 材料名称
        public double totalAmt;	// 合计数量
        public String unit;	// 单位
    }

    /**
     * Coordinates are text; orderBegin and orderEnd are "yyyy-MM-dd HH:mm:ss".
     */
    public static class ReleaseAllotVOSBean {
        public String orderId;	// 调度单id
        public int expressType;	// 1 平台派车（显示地图）
        public int receiveSendType;	// 1 发料
        public String describe;	// 状态描述
        /**
         * null unless set, so check for null before parsing these into numbers.
         */
        public String startLongitude;
        public String startLatitude;
        public String targetLongitude;
        public String targetLatitude;
        public String driverMobile;
        /**
         * In that fixed-width pattern, with the most significant part first, two such strings
         * compare in time order even as plain text.
         */
        public String orderBegin;
        public String orderEnd;
    }
}
