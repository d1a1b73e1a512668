package com.meltavex.mobile.android.network.talk.messagecenter;

/**
 * Settings of a connection.
 */
public class ConnectionArgs {
    public final SocketArgs mSocketArgs = new SocketArgs();

    public static class SocketArgs {
        /** 0: socket read timeout in ms; 1: heartbeat period in ms. */
        private final int[] mValues = { 30 * 1000, 60 * 1000 };

        public int getValue(int index) {
            return mValues[index];
        }
    }
}
