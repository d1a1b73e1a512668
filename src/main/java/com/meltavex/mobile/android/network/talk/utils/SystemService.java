/*
 * Lazily fetches the AlarmManager and ConnectivityManager from TalkManager.INSTANCE's context and
 * caches each one in a static field. The first call of each getter requires that context to be
 * set. Later calls return the cached object without reading the context again.
 */
package com.meltavex.mobile.android.network.talk.utils;

import android.app.AlarmManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.meltavex.mobile.android.network.talk.TalkManager;

public final class SystemService {
    private static ConnectivityManager sConnectivityManager = null;
    private static AlarmManager sAlarmManager = null;

    public static AlarmManager getAlarmManager() {
        // The service is stored only on the first call and reused afterwards.
        if (sAlarmManager == null) {
            sAlarmManager = (AlarmManager) TalkManager.INSTANCE.getContext()
                    .getSystemService(Context.ALARM_SERVICE);
        }
        return sAlarmManager;
    }

    public static ConnectivityManager getConnectivityManager() {
        if (sConnectivityManager == null) {
            sConnectivityManager = (ConnectivityManager) TalkManager.INSTANCE
                    .getContext().getSystemService(
                            Context.CONNECTIVITY_SERVICE);
        }
        return sConnectivityManager;
    }
}
