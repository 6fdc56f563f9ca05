package com.melvetix.common.entity.original;

public class OrgAuthStepResults1 {
    public String flowId;
}
