/*
 * Holds a single flowId as text.
 */
package com.melvetix.common.entity.original;

public class OrgAuthFlowResults {
    public String flowId;
}
