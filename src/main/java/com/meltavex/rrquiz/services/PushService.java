package com.meltavex.rrquiz.services;

/**
 * Counts the push messages received (the miPushCount the upgrade call reports).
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
