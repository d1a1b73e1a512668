package com.meltavex.rrquiz.ui.friend;

/**
 * Asks for the first page of a friend list; the reply fills the adapter on the UI thread.
 */
class FriendLoadTask implements Runnable {
    final /* synthetic */ FriendActivity activity;
    final /* synthetic */ FriendListAdapter adapter;

    FriendLoadTask(FriendActivity activity, FriendListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.getData();
    }
}
