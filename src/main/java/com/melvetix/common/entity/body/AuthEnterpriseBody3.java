package com.melvetix.common.entity.body;

public class AuthEnterpriseBody3 extends BasicBody {
    public String amount;
}
