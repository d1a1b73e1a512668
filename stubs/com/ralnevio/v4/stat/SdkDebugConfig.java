package com.ralnevio.v4.stat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * A stand-in for the analytics SDK's event call (the one class for the callers that imported it
 * from com.ralnevio.v4.analytics too): it only logs the events it is given.
 */
public class SdkDebugConfig {
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d("SdkDebugConfig", eventId + " " + map);
    }
}
