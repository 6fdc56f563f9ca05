/*
 * Hashes text with MD5 over its UTF-8 bytes and returns the digest as lower-case hex.
 */
package com.belvalin.android.library.basic.convert;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signatures: the lower-case MD5 hex digest of the UTF-8 text.
 */
public class SignUtils {

    public static String sign(String text) {
        try {
            // A null text throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            // The mask turns a negative byte into 0 to 255, so every byte prints as two hex
            // digits: -1 becomes 255, written "ff", and 10 is written "0a". This gives 32
            // characters in all.
            for (byte b : digest) builder.append(String.format("%02x", b & 0xff));
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Reached only when the platform offers no MD5 digest.
            throw new IllegalStateException(e);
        }
    }
}
