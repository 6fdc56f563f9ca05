/*
 * Turns connection failures and HTTP status codes into short user-facing Chinese messages; the
 * five constants name the status codes that have their own text.
 */
package com.belvalin.android.library.basic.data;

public class TaskStatus {

    public static final int HSC_400 = 400;
    public static final int HSC_403 = 403;
    public static final int HSC_404 = 404;
    public static final int HSC_500 = 500;
    public static final int HSC_503 = 503;

    public static String getConnectError() {
        return "连接错误";
    }

    public static String getHttpError(int httpStatus) {
        switch (httpStatus) {
            case HSC_400:
                return "请求格式出错啦～";
            case HSC_403:
                return "请求被拒绝啦～";
            case HSC_404:
                return "请求的地址有错误～";
            case HSC_500:
                return "服务器开小差啦～";
            case HSC_503:
                return "服务器已经爆了～";
            // Any other status, such as 401 or 502, falls through to this generic message.
            default:
                return "请求出了点小差错～";
        }
    }
}
