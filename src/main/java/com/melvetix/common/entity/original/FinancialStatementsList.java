/*
 * One statement summary with every fee kind and totalFee held as strings; nothing here checks that
 * the parts add up to the total.
 */
package com.melvetix.common.entity.original;

public class FinancialStatementsList {
    public String rentFee;	// 租费/调拨费
    public String repairFee;	// 维修费
    public String zxFee;	// 装卸费
    public String transportFee;	// 运输费
    public String otherFee;	// 其他费用
    public String redressFee;	// 赔偿费
    public String totalFee;	// 合计
}
