package com.adsmogo.util;

import android.util.Log;

/**
 * A stand-in for the AdsMogo ad SDK's log (not the real SDK).
 */
public class L {

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
