package com.meltavex.mobile.android.network.talk.db;

/**
 * Stored by name in the talk database.
 */
public enum MessageType {
    C_TEXT, C_IMG, C_VOICE, C_EMJ, C_WEAK, OTHER
}
