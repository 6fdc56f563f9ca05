/*
 * Data holder that pairs an allotId with an int confirmStatus, on top of BasicBody's common
 * fields.
 */
package com.melvetix.common.entity.body;

public class DamageBody extends BasicBody {
    public String allotId ;
    public int confirmStatus ;

}
