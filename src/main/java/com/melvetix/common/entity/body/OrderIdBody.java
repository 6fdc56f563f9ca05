/*
 * Carries orderId, id, allotId, orderStatus, emptyPound and grossPound, all as text.
 */
package com.melvetix.common.entity.body;

public class OrderIdBody extends BasicBody {
    public String id;
    public String orderId;
    public String allotId;
    public String orderStatus;
    public String emptyPound;
    public String grossPound;
}
