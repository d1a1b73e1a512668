package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * A stand-in for the TalkingData analytics SDK (TCAgent): it only logs the events it is given.
 */
public class TCAgent {
    public static boolean LOG_ON = true;

    public static void init(Context context, String appId, String channel) {
        if (LOG_ON) {
            Log.d("TCAgent", "init channel=" + channel);
        }
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, String> map) {
        if (LOG_ON) {
            Log.d("TCAgent", eventId + " " + label + " " + map);
        }
    }
}
