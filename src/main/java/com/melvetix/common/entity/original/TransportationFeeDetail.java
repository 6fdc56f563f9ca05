/*
 * One settlement row: a serial number and four fee amounts, each held as text.
 */
package com.melvetix.common.entity.original;

/**
 * The last row of a list is the total.
 */
public class TransportationFeeDetail {
    public String serialNo;	// 结算流水号
    public String zxFee;	// 装卸费
    public String ysFee;	// 运输费
    public String otherFee;	// 其他费用
    public String compensateFee;	// 赔偿费
}
