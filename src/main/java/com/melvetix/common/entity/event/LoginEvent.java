/*
 * Passes the LoginInfoResults given to its constructor on to receivers; the field is public and
 * not final.
 */
package com.melvetix.common.entity.event;

import com.melvetix.common.entity.original.LoginInfoResults;

public class LoginEvent {
    public LoginInfoResults loginInfo;

    public LoginEvent(LoginInfoResults loginInfo) {
        this.loginInfo = loginInfo;
    }
}
