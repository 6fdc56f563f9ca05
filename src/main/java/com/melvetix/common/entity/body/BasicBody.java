/*
 * Base for the body classes: each instance gets a creation-time timestamp, the app version and a
 * fixed "ANDROID" platform tag, while location, ip and markType stay null until set.
 */
package com.melvetix.common.entity.body;

import com.belvalin.android.library.basic.convert.DateUtils;
import com.melvetix.common.App;

public class BasicBody {

    public String longitude;
    /**
     * These initializers run when each body is constructed, so the timestamp marks creation rather
     * than sending; appVersion likewise copies App.versionName as it is at that moment.
     */
    public String requestTime = DateUtils.getCurrentTimestamp();
    public String appVersion = App.versionName;
    public String ip;
    public String platform = "ANDROID";
    public String latitude;
    public String markType;

}
