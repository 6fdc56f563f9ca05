/*
 * Plain data holder that wraps a single public trade id string.
 */
package com.melvetix.xingcustomer.entity.original;

public class TradeIdEntity {
    public String tradeId;
}
