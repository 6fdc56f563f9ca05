/*
 * Holds an image url, a vehicle_license_side string and two flags that default to the string
 * "true", not a boolean; it does not extend BasicBody.
 */
package com.melvetix.common.entity.body;

public class LicenseCardBody {

    public String url;
    public String detect_direction="true";
    public String unified="true";
    public String vehicle_license_side;


}
