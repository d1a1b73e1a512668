package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Opens the add-friend chooser from the title bar.
 */
class AddButtonClickListener implements View.OnClickListener {
    final /* synthetic */ FriendActivity_ activity;

    AddButtonClickListener(FriendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openAddFriend();
    }
}
