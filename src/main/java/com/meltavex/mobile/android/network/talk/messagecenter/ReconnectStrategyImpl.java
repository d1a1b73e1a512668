/*
 * Singleton that keeps at most one delayed reconnect waiting on a single Timer thread, with a
 * delay that grows with Connection.sReconnectCount. beginReconnect replaces the waiting task and
 * bumps the count, while clearReconnectTask cancels it without touching the count; both are
 * synchronized around mTask.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.utils.T;

import java.util.ArrayList;
import java.util.Timer;

public class ReconnectStrategyImpl implements IReconnectStrategy{
    private static final ReconnectStrategyImpl sInstance = new ReconnectStrategyImpl();
    private static final ArrayList<Integer> sReconnectTime = new ArrayList<Integer>();
    private static final int sFinalReconnectTime = 60; // 60s
    private ReconnectStrategyImpl() {}
    static {
        addReconnectTime(5, 3);
        addReconnectTime(20, 3);
        addReconnectTime(-1, 1);
    }
    private static void addReconnectTime(int time, int count) {
        for (int i = 0; i < count; ++i) {
            sReconnectTime.add(time);
        }
    }
    
    public static ReconnectStrategyImpl getInstance() {
        return sInstance;
    }
    
    private static int getReconnectTime(int step) {
        // Steps past the end reuse the last entry, e.g. step 9 clamps to index 6, whose -1 becomes
        // 60 s, returned as 60000 ms.
        int time = sReconnectTime.get(Math.min(sReconnectTime.size() - 1, step));
        T.v("reconnect time %d", time);
        return (time == -1 ? sFinalReconnectTime : time) * 1000;
    }
    
    
    private final Timer kTimer = new Timer();
    private ReconnectTask mTask;
    @Override
    public synchronized void beginReconnect(int reconnectCount) {
        if (!TalkManager.INSTANCE.isLogout()) {
            if (mTask != null) {
                mTask.cancel();
            }
            // A cancelled TimerTask cannot be scheduled again, so each attempt gets a new one.
            mTask = new ReconnectTask();
            kTimer.schedule(mTask, getReconnectTime(Connection.sReconnectCount));
            Connection.sReconnectCount++;
        }
    }

    @Override
    public synchronized void clearReconnectTask() {
        // purge() only drops tasks already cancelled, so the waiting task is cancelled first.
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        kTimer.purge();
    }
}
