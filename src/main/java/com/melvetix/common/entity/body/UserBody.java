/*
 * Carries a single field, headImg, as a string.
 */
package com.melvetix.common.entity.body;

public class UserBody extends BasicBody {
    public String headImg;
}
