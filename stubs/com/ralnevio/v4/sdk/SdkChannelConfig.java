package com.ralnevio.v4.sdk;

import android.util.Log;

/**
 * A stand-in for the analytics SDK's channel setting: it keeps the channel and logs it.
 */
public class SdkChannelConfig {
    static String channel;

    public static void setChannel(String value) {
        channel = value;
        Log.d("SdkChannelConfig", "channel=" + value);
    }
}
