/*
 * Data holder for evaluation content that adds ten String fields, including allotId, to
 * BasicBody's common fields; none of them has a default value.
 */
package com.melvetix.common.entity.body;

public class EvaluateBody extends BasicBody {

    public String customerContent;
    public String centerContent;
    public String receiptSpeed;
    public String receiptServiceAttitude;
    public String sendAccuracy;
    public String allotId;
    public String sendSpeed;
    public String sendServiceAttitude;
    public String receiptAccuracy;
    public String sendQuality;

}
