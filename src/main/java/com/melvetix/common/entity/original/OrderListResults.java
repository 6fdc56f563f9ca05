/*
 * One row of the order list. orderInfoVOS holds more rows of this same type, so entries can nest;
 * it stays null unless filled.
 */
package com.melvetix.common.entity.original;

import java.util.List;

public class OrderListResults {
    public String orderId;
    public String allotId;
    public String dateType;	// "1" 日 "2" 周 其他 月
    public int receiveSendType;	// 1 发料
    public int cusBusType;	// 1 调拨
    public int status;
    public String describe;	// 状态描述
    public String releaseDate;
    public String gmtModified;
    public List<OrderListResults> orderInfoVOS;
}
