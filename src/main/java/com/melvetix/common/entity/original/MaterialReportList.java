/*
 * One report row for a material type, with the opening, closing, sent and received counts all held
 * as text.
 */
package com.melvetix.common.entity.original;

public class MaterialReportList {
    public String typeId;
    public String name;
    public String unit;
    public String beginNum;	// 期初
    public String endNum;	// 期末
    public String sendNum;	// 发料
    public String receiptNum;	// 收料
}
