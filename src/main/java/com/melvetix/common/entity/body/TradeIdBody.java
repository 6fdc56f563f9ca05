/*
 * Data holder that adds a single tradeId string to BasicBody's common fields.
 */
package com.melvetix.common.entity.body;

public class TradeIdBody extends BasicBody {
    public String tradeId;
}
