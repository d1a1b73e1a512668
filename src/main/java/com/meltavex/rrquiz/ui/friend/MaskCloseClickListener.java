package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * The mask's close button; it also opens the add-friend chooser.
 */
class MaskCloseClickListener implements View.OnClickListener {
    final /* synthetic */ FriendMaskActivity_ activity;

    MaskCloseClickListener(FriendMaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onMaskButtonClick();
    }
}
