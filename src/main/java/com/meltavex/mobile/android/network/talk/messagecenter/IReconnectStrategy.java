/*
 * Contract for scheduling a reconnect attempt and cancelling any pending one.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

public interface IReconnectStrategy {
    void beginReconnect(int reconnectCount);
    void clearReconnectTask();
}
