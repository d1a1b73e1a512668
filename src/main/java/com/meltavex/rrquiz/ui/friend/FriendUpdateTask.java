package com.meltavex.rrquiz.ui.friend;

/**
 * Reloads the shown friend list from its first page, e.g. after an account was bound.
 */
class FriendUpdateTask implements Runnable {
    final /* synthetic */ FriendActivity activity;

    FriendUpdateTask(FriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FriendListAdapter adapter = FriendListManager.INSTANCE.getFriendListAdapter(
                this.activity.mType, this.activity);
        adapter.reload();
    }
}
