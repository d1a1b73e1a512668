package com.meltavex.rrquiz.ui.friend;

import android.view.View;

import com.meltavex.rrquiz.util.SoundManager;

/**
 * The title bar's back button of the add-friend chooser: plays the click sound and closes it.
 */
class TitleBackClickListener implements View.OnClickListener {
    final /* synthetic */ FriendAddActivity activity;

    TitleBackClickListener(FriendAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.getInstance().playSound(1, 3, 0);
        this.activity.finish();
    }
}
