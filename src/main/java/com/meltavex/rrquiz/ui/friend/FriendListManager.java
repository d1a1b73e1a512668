package com.meltavex.rrquiz.ui.friend;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one friend list adapter per list type ("game", "renren", "weibo", "contact").
 */
public enum FriendListManager {

    INSTANCE;

    private final Map<String, FriendListAdapter> mAdapters = new HashMap<String, FriendListAdapter>();

    public synchronized void clear() {
        mAdapters.clear();
    }

    public synchronized void removeType(String type) {
        mAdapters.remove(type);
    }

    /**
     * A cached adapter is handed to the new screen; otherwise a new one is made for the type.
     */
    public synchronized FriendListAdapter getFriendListAdapter(String type, FriendActivity activity) {
        FriendListAdapter adapter = mAdapters.get(type);
        if (adapter == null) {
            adapter = new FriendListAdapter(activity, type);
            mAdapters.put(type, adapter);
        }
        adapter.activity = activity;
        return adapter;
    }
}
