package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Opens the add-friend chooser and closes the mask.
 */
class MaskAddClickListener implements View.OnClickListener {
    final /* synthetic */ FriendMaskActivity_ activity;

    MaskAddClickListener(FriendMaskActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onMaskAddClick();
    }
}
