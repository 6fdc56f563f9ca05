/*
 * Data holder that adds password, comId, mobile and checkCode strings to BasicBody's common
 * fields.
 */
package com.melvetix.common.entity.body;

public class RegisterBody extends BasicBody {

    public String password;
    public String comId;
    public String mobile;
    public String checkCode;


}
