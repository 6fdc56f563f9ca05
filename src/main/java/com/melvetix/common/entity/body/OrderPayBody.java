/*
 * Has the same fields as SettleMoneyBody, a queryDate and a mchCode on top of BasicBody, and
 * differs only in that payStatus defaults to 1 instead of 0.
 */
package com.melvetix.common.entity.body;

/**
 * 获取待发放结算记录列表
 */
public class OrderPayBody extends BasicBody {
    public String queryDate;
    public String mchCode;
    public int payStatus=1;

}
