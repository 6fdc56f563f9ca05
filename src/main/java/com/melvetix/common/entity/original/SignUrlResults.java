/*
 * Holds the signing page address as a single string.
 */
package com.melvetix.common.entity.original;

public class SignUrlResults {
    public String url;	// 签署页面地址
}
