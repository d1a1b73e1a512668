/*
 * Thin forwarders to android.util.Log; d takes the caller's tag, while e always logs under the
 * fixed TAG.
 */
package com.meltavex.mobile.android.network.talk.db.orm.util;

public final class Log {
    private static final String TAG = "ActiveAndroid";

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String msg, Throwable t) {
        android.util.Log.e(TAG, msg, t);
    }
}
