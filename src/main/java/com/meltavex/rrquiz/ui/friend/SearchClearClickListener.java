package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Clears the search and brings the friend list back.
 */
class SearchClearClickListener implements View.OnClickListener {
    final /* synthetic */ FriendActivity_ activity;

    SearchClearClickListener(FriendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onSearchCleared();
    }
}
