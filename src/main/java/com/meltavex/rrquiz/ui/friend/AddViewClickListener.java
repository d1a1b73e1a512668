package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Opens the add-friend chooser from the add link.
 */
class AddViewClickListener implements View.OnClickListener {
    final /* synthetic */ FriendActivity_ activity;

    AddViewClickListener(FriendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openAddFriendFromEmpty();
    }
}
