/*
 * Carries the same seven card fields as DriverCardBodyEntity, but extends BasicBody instead of
 * implementing Parcelable.
 */
package com.melvetix.common.entity.body;

public class DriverCardBody extends BasicBody {

    public String backImg;
    public String cardNo;
    public int cardType;
    public String cardUserName;
    public String faceImg;
    public String validBegin;
    public String validEnd;


}
