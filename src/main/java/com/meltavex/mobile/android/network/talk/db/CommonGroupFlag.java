package com.meltavex.mobile.android.network.talk.db;

/**
 * Stored by name in the talk database.
 */
public enum CommonGroupFlag {
    UNCOMMON
}
