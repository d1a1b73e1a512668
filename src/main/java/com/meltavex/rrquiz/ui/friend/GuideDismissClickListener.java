/*
 * Click handler that forwards each click to hideGuide on the FriendActivity_ it was built with,
 * keeping no other state.
 */
package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Hides the friend guide overlay.
 */
class GuideDismissClickListener implements View.OnClickListener {
    final /* synthetic */ FriendActivity_ activity;

    GuideDismissClickListener(FriendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.hideGuide();
    }
}
