package com.melvetix.common.entity.body;

public class AuthUrlBody extends BasicBody {
}
