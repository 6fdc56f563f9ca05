/*
 * Pages the order list; every filter is a string, while page and rows are ints that default to 0.
 */
package com.melvetix.common.entity.body;

public class OrderListBody extends BasicBody {
    public int page;
    public int rows;
    public String orderType;
    public String orderStatus;
    public String cusBusType;
    public String dateType;
    public String projectId;
    public String queryType;
}
