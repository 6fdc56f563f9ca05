/*
 * Carries the login name, the password and userType, an int that is 0 unless set.
 */
package com.melvetix.common.entity.body;

public class LoginBody extends BasicBody {
    public String loginName;
    public String password;
    public int userType;
}
