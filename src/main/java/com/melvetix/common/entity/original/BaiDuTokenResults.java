/*
 * Holds access and refresh token strings plus scope and session key.
 */
package com.melvetix.common.entity.original;

/**
 * 百度token
 */
public class BaiDuTokenResults {

    public String access_token;
    public String refresh_token;
    public String scope;
    public String session_key;
}
