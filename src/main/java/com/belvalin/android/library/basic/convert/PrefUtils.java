/*
 * Reads and writes the app's default SharedPreferences file: plain strings and booleans, cookie
 * lists stored as Gson JSON, and named accessors for a few fixed keys. Every access goes through
 * getPrefs, which rejects a null context. Writes use the asynchronous apply on API 9 and later and
 * the blocking commit below that, so a read right after a write still sees the new value in memory
 * while the disk write may lag.
 */
package com.belvalin.android.library.basic.convert;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Cookie;

public class PrefUtils {

    /**
     * Removes every key in the default file, including the stored cookies and the pact flag, not
     * only keys set through this class.
     */
    public static void clear(Context context) {
        if (PrefUtils.getPrefs(context) != null) {
            SharedPreferences.Editor editor = PrefUtils.getPrefs(context).edit();
            editor.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    public static SharedPreferences getPrefs(final Context context) {
        if (context == null) {
            throw new NullPointerException("context不能为空");
        }
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static List<Cookie> getCookies(Context context) {
        // Uses the same cookie key that saveCookies writes.
        return getCookieList(context, "cookie");
    }

    public static boolean getBoolean(final Context context, String key, boolean defValue) {
        SharedPreferences preferences = getPrefs(context);
        // False whenever preferences are unavailable, regardless of defValue.
        return preferences != null && preferences.getBoolean(key, defValue);
    }

    public static List<Cookie> getCookieList(final Context context, String key) {
        SharedPreferences prefs = getPrefs(context);
        // Stays null when nothing is stored under the key, so callers must handle null as well as
        // an empty list.
        List<Cookie> cookies = null;
        if (prefs != null) {
            String json = prefs.getString(key, null);
            if (json != null) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // Cookie objects rather than maps.
                cookies = new Gson().fromJson(json, new TypeToken<List<Cookie>>() {
                }.getType());
            }
        }
        return cookies;
    }

    public static boolean isPactOpened(final Context context) {
        return PrefUtils.getBoolean(context, "isOpenPact", false);
    }

    public static String getQiniuToken(Context context) {
        return getString(context, "QINIU_TOKEN");
    }

    public static String getString(final Context context, String key) {
        // Missing keys read as an empty string, not null.
        return getStringOr(context, key, "");
    }

    public static String getStringOr(final Context context, String key, String defValue) {
        SharedPreferences preferences = getPrefs(context);
        if (preferences != null) return preferences.getString(key, defValue);
        // null is returned only when no preferences object is available; a missing key gives
        // defValue.
        return null;
    }

    public static void putBoolean(final Context context, String key, boolean value) {
        if (PrefUtils.getPrefs(context) != null) {
            SharedPreferences.Editor editor = PrefUtils.getPrefs(context).edit();
            editor.putBoolean(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    public static void putCookies(final Context context, String key, List<Cookie> value) {
        if (PrefUtils.getPrefs(context) != null) {
            SharedPreferences.Editor editor = PrefUtils.getPrefs(context).edit();
            // A null list serialises as the JSON text null, which getCookieList parses back to
            // null.
            editor.putString(key, new Gson().toJson(value));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    public static void putString(final Context context, String key, String value) {
        if (PrefUtils.getPrefs(context) != null) {
            SharedPreferences.Editor editor = PrefUtils.getPrefs(context).edit();
            editor.putString(key, value);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    public static void remove(final Context context, String key) {
        if (PrefUtils.getPrefs(context) != null) {
            SharedPreferences.Editor editor = PrefUtils.getPrefs(context).edit();
            editor.remove(key);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }
    }

    public static void saveCookies(Context context, List<Cookie> cookies) {
        putCookies(context, "cookie", cookies);
    }

    public static void setPactOpened(final Context context, boolean opened) {
        // Shares the isOpenPact key with isPactOpened, which reads false until this has stored a
        // value.
        putBoolean(context, "isOpenPact", opened);
    }

    public static void setQiniuToken(Context context, String token) {
        putString(context, "QINIU_TOKEN", token);
    }
}
