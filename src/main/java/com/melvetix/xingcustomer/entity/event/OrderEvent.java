/*
 * Plain event object holding a public type string, settable through the constructor.
 */
package com.melvetix.xingcustomer.entity.event;

public class OrderEvent {
    public String type;

    public OrderEvent() {
    }

    public OrderEvent(String type) {
        this.type = type;
    }
}
