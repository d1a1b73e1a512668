/*
 * A click listener that calls exitActivity on the FriendActivity_ it was built with, whatever view
 * was clicked.
 */
package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Leaves the friend screen.
 */
class BackClickListener implements View.OnClickListener {
    final /* synthetic */ FriendActivity_ activity;

    BackClickListener(FriendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.exitActivity();
    }
}
