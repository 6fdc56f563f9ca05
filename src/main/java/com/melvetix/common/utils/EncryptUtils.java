/*
 * A single static call that returns SignUtils.sign applied to the given text.
 */
package com.melvetix.common.utils;

import com.belvalin.android.library.basic.convert.SignUtils;

/**
 * Passwords leave the device only as the MD5 hex digest of their text.
 */
public class EncryptUtils {

    public static String encrypt(String text) {
        return SignUtils.sign(text);
    }
}
