/*
 * Static wrappers over android.util.Log, one per level. String.valueOf turns a null message into
 * the text "null", and the Throwable overload logs the throwable's string form together with its
 * stack trace.
 */
package com.meltavex.rrquiz.util;

import android.util.Log;

/**
 * 日志输出, 对android.util.Log的封装.
 */
public final class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable tr) {
        Log.e(tag, String.valueOf(tr), tr);
    }

    /**
     * The long-named methods only delegate to the short ones, so both spellings log the same way.
     */
    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, Throwable tr) {
        e(tag, tr);
    }
}
