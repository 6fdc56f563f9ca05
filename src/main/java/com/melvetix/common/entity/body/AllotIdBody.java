/*
 * Data holder that adds a single allotId string to the common fields every BasicBody carries.
 */
package com.melvetix.common.entity.body;

public class AllotIdBody extends BasicBody {
    public String allotId ;
}
