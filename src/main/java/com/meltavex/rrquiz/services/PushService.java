package com.meltavex.rrquiz.services;

/**
 * The push message count the upgrade call reports (miPushCount). No push SDK is in the app, so
 * nothing counts and the count stays 0.
 */
public class PushService {

    private static final PushService INSTANCE = new PushService();

    private int mMiPushCount;

    public static PushService getInstance() {
        return INSTANCE;
    }

    public synchronized int getMiPushCount() {
        return mMiPushCount;
    }
}
