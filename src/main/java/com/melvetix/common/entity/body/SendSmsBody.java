/*
 * Requests an SMS to one mobile; smsType is an int that defaults to 0.
 */
package com.melvetix.common.entity.body;

public class SendSmsBody extends BasicBody {
    public String mobile;
    public int smsType;
}
