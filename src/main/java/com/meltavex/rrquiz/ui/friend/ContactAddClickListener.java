/*
 * Click handler that forwards each click to openContactFriends on the FriendAddActivity_ it was
 * built with, keeping no other state.
 */
package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Opens the contact friend list.
 */
class ContactAddClickListener implements View.OnClickListener {
    final /* synthetic */ FriendAddActivity_ activity;

    ContactAddClickListener(FriendAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openContactFriends();
    }
}
