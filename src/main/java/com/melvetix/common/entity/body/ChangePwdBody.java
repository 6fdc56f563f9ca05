/*
 * Carries the old and new passwords as plain strings.
 */
package com.melvetix.common.entity.body;

/**
 * newPasswrod (sic) is the JSON key sent.
 */
public class ChangePwdBody extends BasicBody {
    public String oldPassword;
    public String newPasswrod;
}
