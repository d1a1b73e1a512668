/*
 * Thin logging wrapper: each method formats its arguments with String.format and writes the result
 * to the Android log under one fixed tag at the matching priority, with no debug switch.
 */
package com.meltavex.mobile.android.network.talk.utils;

import android.util.Log;

/**
 * General log function.
 */
public final class L {

    static final String TAG = "cylog";

    private L() {
    };

    public static void d(String format, Object... args) {
        // String.format throws on a bad format or mismatched arguments, and nothing here catches
        // that.
        log(Log.DEBUG, String.format(format, args));
    }

    public static void e(String format, Object... args) {
        log(Log.ERROR, String.format(format, args));
    }

    public static void i(String format, Object... args) {
        log(Log.INFO, String.format(format, args));
    }

    static void log(int priority, String str) {
        Log.println(priority, TAG, str);
    }

    public static void v(String format, Object... args) {
        log(Log.VERBOSE, String.format(format, args));
    }

    public static void w(String format, Object... args) {
        log(Log.WARN, String.format(format, args));
    }
}
