/*
 * Data holder that adds projectId, signStatus and accountId strings to BasicBody's common fields.
 */
package com.melvetix.common.entity.body;

public class QuerySignBody extends BasicBody {

    public String projectId;
    public String signStatus;
    public String accountId;


}
