package com.meltavex.rrquiz.ui.profile;

import android.view.View;

/**
 * The add-friend button on the guide mask: closes the guide and adds the player.
 */
class MoreClickListener implements View.OnClickListener {
    final ProfileActivity_ activity;

    MoreClickListener(ProfileActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideGuide();
        activity.changeFriendStatus();
    }
}
