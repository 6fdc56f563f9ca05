/*
 * Pairs a search keyword with a flowId for a bank branch lookup.
 */
package com.melvetix.common.entity.body;

public class BankBranchBody extends BasicBody {
    public String flowId;
    public String keyword;
}
