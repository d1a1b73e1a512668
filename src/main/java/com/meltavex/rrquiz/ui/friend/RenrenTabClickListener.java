package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Closes the guide and puts the cursor into the search input.
 */
class RenrenTabClickListener implements View.OnClickListener {
    final /* synthetic */ FriendActivity_ activity;

    RenrenTabClickListener(FriendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showSearchGuide();
    }
}
