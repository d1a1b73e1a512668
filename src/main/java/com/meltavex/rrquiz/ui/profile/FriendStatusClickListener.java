package com.meltavex.rrquiz.ui.profile;

import android.view.View;

/**
 * The friend status icon (profile_add_friend): adds or removes the player as a friend.
 */
class FriendStatusClickListener implements View.OnClickListener {
    final ProfileActivity_ activity;

    FriendStatusClickListener(ProfileActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.changeFriendStatus();
    }
}
