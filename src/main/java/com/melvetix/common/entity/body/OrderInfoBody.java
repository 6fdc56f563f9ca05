/*
 * Data holder that adds an orderId and a mchCode to BasicBody's common fields.
 */
package com.melvetix.common.entity.body;

public class OrderInfoBody extends BasicBody {

    public String orderId;
    public String mchCode;
}
