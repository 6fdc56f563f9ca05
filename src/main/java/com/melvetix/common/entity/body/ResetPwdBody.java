/*
 * Resets a password using the mobile and checkCode; userType is 0 unless set.
 */
package com.melvetix.common.entity.body;

public class ResetPwdBody extends BasicBody {
    public String mobile;
    public String newPassword;
    public String checkCode;
    public int userType;
}
