package com.melvetix.common.entity.original;

import java.util.List;

/**
 * Status and type codes are ints on this object but strings in ItemVOListBean. Parse them per
 * field before comparing across the two.
 */
public class OrderInfoResults {

    public String userType;
    public int markType;	//    支付单类型 1单笔结算，2按月结算
    /**
     * orderStatus is a string here and an int on OrderPayResults, so compare it as text.
     */
    public String orderStatus;	//    账单状态1生效，0失效 3已支付，4已退款
    public String auditingOperId;	//    审核人 担保 月结用户有待申请，转待生效
    public String auditingOperName;
    public String orderId;	//    订单号
    public String payTime;	//    支付时间
    public String gmtCreate;	//    创建时间
    public String payTotalAmt;	//    订单总金额
    public String gmtModified;	//    更新时间
    public String userName;	//    用户名称 自动回填
    public String userCode;	//    商城登录用户代码
    /**
     * payType is an int here. The code table written on OrderPayResults.payType lists different
     * numbers.
     */
    public int payType;	//    1微信，2支付宝，3网关，4货到，5月结
    public String outTradeNo;	//    支付交易流水号 （考虑退款）
    public String payTradeNo;	//    与三方关联用户退款交易流水号
    public String auditingTime;	//    审核时间
    public String payAmount;	//    应付金额
    public String orderFrom;	//    订单来自：1线上，2线下过磅，3微信，4CEC，5调度
    public int payStatus;	//    货到付款状态，1成功订单，2已退款，3取消订单
    public String remark;	//    下单门店/人

    public String createOperName;
    public String createOperId;

    /**
     * itemVOList holds the individual settlement rows. monthList groups amounts by settleMonth.
     */
    public List<ItemVOListBean> itemVOList;
    public List<MonthListBean> monthList;

    public static class ItemVOListBean {

        public String userType;	//    账户类型 1会员  2子账户  3员工''
        public String orderStatus;	//    账单状态1生效，0失效 3已支付，4已退款
        public String payType;	//    1微信，2支付宝，3网关，4货到，5月结
        public String id;
        public String userCode;	//    商城登录用户代码
        public String payStatus;	//    货到付款filed[payStatus]=1 即货到付款成功。1没付款，2已退款 3已付款
        public String settleMonth;	//    结算月份 如：2017年12用202017
        public String payTradeNo;	//    支付交易流水号
        public String orderId;	//    订单号
        public String settleMoneyType;	//    1本金计入,2利息计入 月结选择
        public String settleAmt;	//    结算金额
        public String payTime;	//    支付时间
    }

    public static class MonthListBean {

        public String settleMonth;
        public List<ItemListBean> itemList;

        /**
         * settleAmt is a decimal string. Parse it before summing a month's items.
         */
        public static class ItemListBean {
            public String settleMoneyType;	//     1本金计入  2利息计入
            public String settleAmt;	//    结算金额
            public String settleMoneyTypeName;	//    1本金计入 2利息计入
        }
    }
}
