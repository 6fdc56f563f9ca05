/*
 * Carries one order id and an int status that is 0 unless set.
 */
package com.melvetix.common.entity.body;

public class MaterialStatusBody extends BasicBody {
    public String id;
    public int status;
}
