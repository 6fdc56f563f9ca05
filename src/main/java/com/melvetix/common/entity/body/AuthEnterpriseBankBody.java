/*
 * Carries the enterprise bank account number, bank, branch, cnapsCode, province and city, all as
 * text.
 */
package com.melvetix.common.entity.body;

public class AuthEnterpriseBankBody extends BasicBody {
    public String accountno;
    public String bankinfo;
    public String bankBranch;
    public String cnapsCode;
    public String bankProvince;
    public String bankCity;
}
