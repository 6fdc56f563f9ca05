/*
 * Carries an ID number, a face check mode, a type and a return scheme, all as text, to request a
 * face verification page.
 */
package com.melvetix.common.entity.body;

/**
 * faceauthMode is ZHIMACREDIT (Alipay), TENCENT (WeChat) or ESIGN; appScheme is where the page
 * returns when the face check ends.
 */
public class AuthUrlBody extends BasicBody {
    public String idNo;
    public String faceauthMode;
    public String type;
    public String appScheme;
}
