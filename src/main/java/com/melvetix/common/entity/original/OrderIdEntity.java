/*
 * Holds an orderId and a releaseId, both as text.
 */
package com.melvetix.common.entity.original;

public class OrderIdEntity {
    public String orderId;
    public String releaseId;
}
