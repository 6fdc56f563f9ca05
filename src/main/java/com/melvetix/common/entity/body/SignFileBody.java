/*
 * Has the same two fields as SignUrlBody: signFlowId and appScheme.
 */
package com.melvetix.common.entity.body;

public class SignFileBody extends BasicBody {
    public String signFlowId;
    public String appScheme;
}
