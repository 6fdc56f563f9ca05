/*
 * Plain data holder that pairs a title with a list of order list results.
 */
package com.melvetix.xingcustomer.entity.original;

import com.melvetix.common.entity.original.OrderListResults;

import java.util.List;

public class HomeList {
    public String title;
    public List<OrderListResults> homeList;
}
