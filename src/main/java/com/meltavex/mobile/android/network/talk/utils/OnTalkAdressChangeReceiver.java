/*
 * Declares a broadcast receiver and the action string for talk config broadcasts; onReceive has an
 * empty body.
 */
package com.meltavex.mobile.android.network.talk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnTalkAdressChangeReceiver extends BroadcastReceiver {
    public static final String TALK_CONFIG_BRAODCAST_ACTION = "com.meltavex.mobile.android.network.talk.TALK_CONFIG_ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
