/*
 * One shared constant whose value ends at status=, so a status value can follow it.
 */
package com.melvetix.common;

/**
 * The URL scheme the e-sign pages return to when signing ends.
 */
public class AppConfig {
    public static final String APP_SCHEME = "xingcustomer://esign?status=";
}
