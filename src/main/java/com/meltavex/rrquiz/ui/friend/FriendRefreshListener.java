package com.meltavex.rrquiz.ui.friend;

/**
 * Pull-to-refresh on the friend list reloads it from its first page.
 */
class FriendRefreshListener implements RefreshableView.PullToRefreshListener {
    final /* synthetic */ FriendActivity activity;
    final /* synthetic */ FriendListAdapter adapter;

    FriendRefreshListener(FriendActivity activity, FriendListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onRefresh() {
        this.adapter.reload();
    }
}
