/*
 * Builds and sends analytics events for four payment stages. A caller sets stage, marks start and
 * end times as needed, and calls reportEvent, which derives both the event name and the payload
 * from that one static value. All state is static and shared, so stage and the timestamps persist
 * between reports until overwritten.
 */
package com.ralnevio.v4.stats;

import android.os.Build;
import android.util.Log;

import com.ralnevio.v4.analytics.Analytics;
import com.ralnevio.v4.common.AppConfig;

import java.util.Calendar;

public class PayStatistics {
    /**
     * Seconds since the epoch, set by markStartTime and markEndTime; both stay 0 until marked.
     */
    private static long startTime = 0;
    private static long endTime = 0;
    private static long cachedTime = 0;
    /**
     * 1 is init, 2 auth, 3 pay and 4 remain; -1 or any other value gives both event and payload
     * "unknown".
     */
    public static int stage = -1;//各阶段的常量

    public static long getStartTime() {
        return startTime;
    }

    public static long getEndTime() {
        return endTime;
    }

    public static String buildPayload() {
        String prefix = AppConfig.getPrefix();
        String channelID = AppConfig.getChannelId();
        String cSDKVersion = AppConfig.getCSdkVersion();
        String versionCode = String.valueOf(AppConfig.getVersionCode());
        String packageName = AppConfig.getPackageName();
        String appID = AppConfig.getAppId();
        String deviceID = AppConfig.getDeviceId();
        String mobile = AppConfig.getMobile();
        String operCode = AppConfig.getOperCode();
        String nwOperCode = AppConfig.getNwOperCode();
        String deviceModel = Build.MODEL;
        String deviceVersion = Build.VERSION.RELEASE;
        // Screen size as width*height in pixels, e.g. "720*1280".
        String resolution = "" + AppConfig.getDisplayMetrics().widthPixels + "*" + AppConfig.getDisplayMetrics().heightPixels;
        String mac = AppConfig.getMac();
        String gateway = AppConfig.getGateway();
        String agentType = AppConfig.getAgentType();
        String replaced = "";
        String payload = "unknown";
        String startTime = String.valueOf(getStartTime());
        String endTime = String.valueOf(getEndTime());
        String forwardStatsVersion = AppConfig.getForwardStatsVersion();
        String sdkStatsVersion = AppConfig.getSdkStatsVersion();
        String sdkVersion = "" + AppConfig.getSdkVersion();

        switch (stage) {
            // pay_init
            case 1:
                payload = prefix + "@@" + packageName + "@@" + appID
                        + "@@" + deviceID + "@@" + mobile + "@@" + operCode
                        + "@@" + nwOperCode + "@@"
                        + deviceModel + "@@" + deviceVersion
                        + "@@" + resolution + "@@"
                        + gateway + "@@" + mac + "@@"
                        + replaced + "@@" + agentType + "@@"
                        + startTime + "@@" + endTime + "@@"
                        + sdkVersion;
                break;

            // pay_auth
            case 2:
                payload = prefix + "@@" + channelID + "@@" + "1"
                        + "@@" + cSDKVersion + "@@" + versionCode
                        + "@@" + packageName + "@@"
                        + appID + "@@" + deviceID + "@@" + mobile
                        + "@@" + operCode + "@@"
                        + nwOperCode + "@@" + gateway + "@@" + mac
                        + "@@" + replaced + "@@"
                        + agentType + "@@"
                        + startTime + "@@" + endTime + "@@"
                        + sdkVersion;
                break;

            // pay_pay
            case 3:
                payload = prefix + "@@" + channelID + "@@" + "1"
                        + "@@" + cSDKVersion + "@@" + versionCode
                        + "@@" + packageName + "@@"
                        + appID + "@@" + deviceID + "@@" + mobile
                        + "@@" + operCode + "@@"
                        + nwOperCode + "@@" + gateway + "@@" + mac
                        + "@@" + replaced + "@@"
                        + agentType + "@@"
                        + startTime + "@@" + endTime + "@@"
                        + sdkVersion;
                break;

            // pay_remain
            case 4:
                payload = prefix + "@@" + packageName + "@@" + appID
                        + "@@" + deviceID + "@@" + mobile + "@@" + operCode
                        + "@@" + nwOperCode + "@@"
                        + agentType + "@@" + forwardStatsVersion + "@@"
                        + sdkStatsVersion + "@@" + sdkVersion;
                break;
        }
        // Each payload is also written to the debug log under the tag DAHelper.
        Log.d("DAHelper", payload);
        return payload;
    }

    public static void markStartTime() {
        // Milliseconds are truncated to whole seconds, e.g. 5,999 ms becomes 5.
        startTime = Calendar.getInstance().getTimeInMillis() / 1000;
    }

    public static void markEndTime() {
        endTime = Calendar.getInstance().getTimeInMillis() / 1000;
    }

    public static void reportEvent() {
        // eventName and buildPayload both read stage at call time, so stage must be set before
        // this call.
        Analytics.onEventRT(AppConfig.getContext(), eventName(), buildPayload());
    }

    private static String eventName() {
        String event = "unknown";
        switch (stage) {
            case 1:
                event = "_pay_init";
                break;
            case 2:
                event = "_pay_auth";
                break;
            case 3:
                event = "_pay_pay";
                break;
            case 4:
                event = "_pay_remain";
                break;
        }
        return event;
    }
}
