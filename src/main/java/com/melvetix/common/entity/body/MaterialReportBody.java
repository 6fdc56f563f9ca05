/*
 * Pages a material report filtered by htCode, transType, mchCode, date and typeId.
 */
package com.melvetix.common.entity.body;

public class MaterialReportBody extends BasicBody {
    public int page;
    public int rows;
    public String htCode;
    public String transType;
    public String mchCode;
    public String queryDate;
    public String typeId;
}
