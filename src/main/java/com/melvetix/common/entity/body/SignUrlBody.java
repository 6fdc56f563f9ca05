/*
 * Carries signFlowId and appScheme, the same pair as SignFileBody.
 */
package com.melvetix.common.entity.body;

public class SignUrlBody extends BasicBody {
    public String signFlowId;
    public String appScheme;
}
