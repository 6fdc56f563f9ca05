/*
 * Holds the signed-in user's profile: avatar URL, userType, mchCode, names, mobile, userId and
 * marktype. Each realmGet$/realmSet$ pair only reads or writes the public field of the same name
 * and does nothing else, so reading a field directly and reading it through its accessor always
 * give the same value.
 */
package com.melvetix.common.entity.original;

import io.realm.RealmModel;

/**
 * Kept as the session by Realm. Callers read the fields directly or through the accessors.
 */
public class LoginInfoResults implements RealmModel {
    public String headUrl;
    /**
     * An int that is 0 unless set, matching the int userType sent in LoginBody and ResetPwdBody.
     */
    public int userType;
    public String mchCode;
    public String realName;
    public String userName;
    public String mobile;
    public String userId;
    /**
     * Spelled marktype in lower case here, while PreOrderDetailResults and
     * ProjectResults.ItemVOSBean spell it markType.
     */
    public String marktype;

    public String realmGet$headUrl() {
        return headUrl;
    }

    public void realmSet$headUrl(String value) {
        headUrl = value;
    }

    public int realmGet$userType() {
        return userType;
    }

    public void realmSet$userType(int value) {
        userType = value;
    }

    public String realmGet$mchCode() {
        return mchCode;
    }

    public void realmSet$mchCode(String value) {
        mchCode = value;
    }

    public String realmGet$realName() {
        return realName;
    }

    public void realmSet$realName(String value) {
        realName = value;
    }

    public String realmGet$userName() {
        return userName;
    }

    public void realmSet$userName(String value) {
        userName = value;
    }

    public String realmGet$mobile() {
        return mobile;
    }

    public void realmSet$mobile(String value) {
        mobile = value;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$userId(String value) {
        userId = value;
    }

    public String realmGet$marktype() {
        return marktype;
    }

    public void realmSet$marktype(String value) {
        marktype = value;
    }
}
