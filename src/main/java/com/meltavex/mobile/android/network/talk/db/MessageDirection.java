package com.meltavex.mobile.android.network.talk.db;

/**
 * Stored by name in the talk database.
 */
public enum MessageDirection {
    SEND_TO_SERVER, RECV_FROM_SERVER
}
