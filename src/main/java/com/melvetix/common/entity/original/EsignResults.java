/*
 * One e-sign record; signStatus is text, so compare it as a string, not as an int.
 */
package com.melvetix.common.entity.original;

public class EsignResults {
    public String flowId;	// 签署流程id
    public String orderId;	// 单据号
    public String transTime;
    public String signStatus;	// "1" 待签署
}
