/*
 * Same shape as OrderPayBody, but payStatus starts at 0 rather than 1, so a freshly built instance
 * differs from one only there.
 */
package com.melvetix.common.entity.body;

public class SettleMoneyBody extends BasicBody {

    public String queryDate;
    public String mchCode;
    public int payStatus=0;

}
