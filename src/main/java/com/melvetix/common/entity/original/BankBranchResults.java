/*
 * One bank branch match: bank, branch name, cnapsCode, city and province, all as text.
 */
package com.melvetix.common.entity.original;

public class BankBranchResults {
    public String bank;	// 银行
    public String bankName;	// 支行名称
    public String cnapsCode;	// 联行号
    public String city;
    public String province;
}
