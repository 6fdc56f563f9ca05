// Stand-in for JPush: keeps the push state (stopped flag, alias) in memory; no push server sends anything.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;
    private static String alias = "";

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    /**
     * An empty alias clears it. The sequence only tags the request.
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        // The alias is kept in memory only, and no alias result callback ever follows, unlike
        // JPush.
        JPushInterface.alias = alias == null ? "" : alias;
    }
}
