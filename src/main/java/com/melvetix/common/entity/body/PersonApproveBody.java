package com.melvetix.common.entity.body;

public class PersonApproveBody extends BasicBody {
}
