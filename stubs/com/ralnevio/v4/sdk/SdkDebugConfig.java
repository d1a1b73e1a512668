package com.ralnevio.v4.sdk;

import android.util.Log;

/**
 * A stand-in for the analytics SDK's debug switch: it keeps the flag and logs it.
 */
public class SdkDebugConfig {
    static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
        Log.d("SdkDebugConfig", "debugMode=" + debug);
    }
}
