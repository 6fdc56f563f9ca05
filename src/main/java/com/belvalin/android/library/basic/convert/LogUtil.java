/*
 * Thin wrappers over android.util.Log; debug and error use the fixed tag LogUtil, debugWithTag
 * takes the caller's tag.
 */
package com.belvalin.android.library.basic.convert;

import android.util.Log;

public class LogUtil {
    public static void debug(String msg) {
        Log.d("LogUtil", msg);
    }

    public static void debugWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String msg) {
        Log.e("LogUtil", msg);
    }
}
