/*
 * Holds the single current Connection in sConnection under the class lock: start creates and
 * starts one if none exists, stop and a reported loss clear it, and sendMessage forwards to it or,
 * with none, buffers retryable messages in Connection.sPacketBuffer for the next link to send when
 * it is ready.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

import com.meltavex.mobile.android.network.talk.eventhandler.IMessage2;

/**
 * Owns the one chat link.
 */
public final class ConnectionManager {
    private static final ConnectionArgs ARGS = new ConnectionArgs();

    private static Connection sConnection;

    /** Opens the link unless one is open or opening. */
    public static synchronized void start() {
        if (sConnection != null) {
            return;
        }
        sConnection = new SocketConnection(ARGS);
        sConnection.start();
    }

    public static synchronized void stop() {
        ReconnectStrategyImpl.getInstance().clearReconnectTask();
        Connection connection = sConnection;
        sConnection = null;
        if (connection != null) {
            // close() marks the link closed, so its later onConnectionLost returns early and
            // schedules nothing.
            connection.close();
        }
    }

    public static void onAppFore() {
        start();
    }

    public static synchronized boolean isConnected() {
        return sConnection != null && sConnection.isConnected();
    }

    /** Forgets a lost link; false when it was not the current one (stopped or replaced). */
    static synchronized boolean onConnectionLost(Connection connection) {
        if (sConnection != connection) {
            return false;
        }
        sConnection = null;
        return true;
    }

    public static void sendMessage(IMessage2 message) {
        Connection connection;
        synchronized (ConnectionManager.class) {
            // Only the read of the field is locked; send() runs outside the lock.
            connection = sConnection;
        }
        if (connection != null) {
            connection.send(message);
        } else if (message.needRetry()) {
            if (!Connection.sPacketBuffer.contains(message)) {
                Connection.sPacketBuffer.add(message);
            }
        } else {
            // A message without retry is reported with status 3 instead of waiting for a link.
            message.sendWithStatus(3);
        }
    }
}
