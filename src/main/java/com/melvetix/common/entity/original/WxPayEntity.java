/*
 * Plain holder of payment parameters, all kept as strings and filled through Gson field names.
 */
package com.melvetix.common.entity.original;

import com.google.gson.annotations.SerializedName;

public class WxPayEntity {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Maps the JSON key "package", a reserved Java word, onto packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
}
