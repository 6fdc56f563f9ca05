/*
 * Adds a date range, an orderId and a merchant code to BasicBody's common fields, all as Strings
 * that stay null until set.
 */
package com.melvetix.common.entity.body;

/**
 * 获取保证金缴纳记录列表
 */
public class PayBody extends BasicBody {

    public String beginDate; //开始日期
    public String orderId;
    public String endDate; //结束日期
    public String mchCode; //商户号
}
