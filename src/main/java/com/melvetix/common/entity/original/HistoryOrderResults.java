/*
 * One history entry: order id, status description and last modified time, all as text.
 */
package com.melvetix.common.entity.original;

public class HistoryOrderResults {
    public String orderId;
    public String describe;	// 状态描述
    public String gmtModified;
}
