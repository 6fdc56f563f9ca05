/*
 * Carries one payment order with its item and monthly settlement lists, and can pass between
 * Android components as a Parcelable. On the sending side writeToParcel runs; on the receiving
 * side CREATOR calls the Parcel constructor. Both walk the same 22 scalar fields in one fixed
 * order. The two lists are not written, so a copy rebuilt from a parcel has itemVOList and
 * monthList null. orderStatus, payStatus, payType and userType are ints, while markType, the
 * amounts and the times stay strings.
 */
package com.melvetix.common.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderPayResults implements Parcelable {

    public String auditingOperId;
    public String auditingOperName;
    public String auditingTime;
    public String createOperId;
    public String createOperName;
    public String gmtCreate;
    public String gmtModified;
    public String markType;
    public String orderFrom;
    public String orderId;	// 支付单id
    public int orderStatus;	// 账单状态
    public String outTradeNo;	// 第三方支付流水号
    public String payAmount;	// 应付金额
    public int payStatus;
    public String payTime;	// 支付时间
    public String payTotalAmt;
    public String payTradeNo;
    public int payType;	// 支付类型 0货到付款，2月结，3网关，4微信，5支付宝
    public String remark;	// 下单门店/人
    public String userCode;
    public String userName;	// 员工名字

    public int userType;	// 用户类型
    public List<ItemVOListBean> itemVOList;
    public List<MonthListBean> monthList;	// 支付 月结信息

    /**
     * Reads each field in exactly the order writeToParcel wrote it; reading a string slot with
     * readInt, or skipping one field, shifts every later field. This is the only declared
     * constructor, so the class has no no-argument constructor.
     */
    protected OrderPayResults(Parcel in) {
        auditingOperId = in.readString();
        auditingOperName = in.readString();
        auditingTime = in.readString();
        createOperId = in.readString();
        createOperName = in.readString();
        gmtCreate = in.readString();
        gmtModified = in.readString();
        markType = in.readString();
        orderFrom = in.readString();
        orderId = in.readString();
        orderStatus = in.readInt();
        outTradeNo = in.readString();
        payAmount = in.readString();
        payStatus = in.readInt();
        payTime = in.readString();
        payTotalAmt = in.readString();
        payTradeNo = in.readString();
        payType = in.readInt();
        remark = in.readString();
        userCode = in.readString();
        userName = in.readString();
        userType = in.readInt();
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor,
     * or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auditingOperId);
        dest.writeString(auditingOperName);
        dest.writeString(auditingTime);
        dest.writeString(createOperId);
        dest.writeString(createOperName);
        dest.writeString(gmtCreate);
        dest.writeString(gmtModified);
        dest.writeString(markType);
        dest.writeString(orderFrom);
        dest.writeString(orderId);
        dest.writeInt(orderStatus);
        dest.writeString(outTradeNo);
        dest.writeString(payAmount);
        dest.writeInt(payStatus);
        dest.writeString(payTime);
        dest.writeString(payTotalAmt);
        dest.writeString(payTradeNo);
        dest.writeInt(payType);
        dest.writeString(remark);
        dest.writeString(userCode);
        dest.writeString(userName);
        dest.writeInt(userType);
    }

    /**
     * Non-static inner class, so each instance needs an enclosing OrderPayResults;
     * settleMoneyType, payStatus and orderStatus are ints here while payType is a string.
     */
    public class ItemVOListBean {
        /**
         * id : 1
         * userCode : 会员Id
         * userType : 3
         * orderId : 支付主对象id，可能是订单可能是月结
         * payType : 2
         * payTime : 2018-12-25
         * payTradeNo : 授权码
         * settleAmt : 2160.31 月结金额
         * settleMoneyType : 1 月结样式，1:'本金',2:'利息',3:'本金和利息'
         * payStatus : 2 付款状态 1 未付款，2已付款，3已退款，
         * orderStatus : 1 订单状态 0失效，1已生效，2已申请退货，3已退货，4已经支付，
         * settleMonth : 2017年12 月结月份
         */

        public String id;
        public String userCode;
        public int userType;
        public String orderId;
        public String payType;
        public String payTime;
        public String payTradeNo;
        public String settleAmt;
        public int settleMoneyType;
        public int payStatus;
        public int orderStatus;
        public String settleMonth;
    }

    /**
     * Groups one month's settlement entries; like the item class it is a non-static inner class
     * and is not written to the parcel.
     */
    public class MonthListBean {
        /**
         * settleMonth : 2017年12
         * itemList : [{"settleAmt":"2160.31","settleMoneyType":1,"settleMoneyTypeName":"月结样式"}]
         */

        public String settleMonth;
        public List<ItemListBean> itemList;

        public class ItemListBean {
            /**
             * settleAmt : 2160.31
             * settleMoneyType : 1
             * settleMoneyTypeName : 月结样式
             */

            public String settleAmt;
            public int settleMoneyType;
            public String settleMoneyTypeName;
        }
    }

    /**
     * Android looks up this public static final CREATOR to rebuild instances; createFromParcel
     * delegates to the Parcel constructor and newArray allocates an array of that size filled with
     * null.
     */
    public static final Creator<OrderPayResults> CREATOR = new Creator<OrderPayResults>() {
        @Override
        public OrderPayResults createFromParcel(Parcel in) {
            return new OrderPayResults(in);
        }

        @Override
        public OrderPayResults[] newArray(int size) {
            return new OrderPayResults[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
