/*
 * Carries htCode, mchCode, a query date and typeId, all as text.
 */
package com.melvetix.common.entity.body;

public class FinancialStatementsBody extends BasicBody {
    public String htCode;
    public String mchCode;
    public String queryDate;
    public String typeId;
}
