/*
 * Forwards a click to openRenrenFriends on the FriendAddActivity_ instance passed in at
 * construction.
 */
package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Opens the renren friend list.
 */
class RenrenAddClickListener implements View.OnClickListener {
    final /* synthetic */ FriendAddActivity_ activity;

    RenrenAddClickListener(FriendAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openRenrenFriends();
    }
}
