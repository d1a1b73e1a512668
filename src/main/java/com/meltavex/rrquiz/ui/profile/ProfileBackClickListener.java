/*
 * When the back view is clicked, plays a sound through SoundManager with arguments 1, 3 and 0,
 * then finishes ProfileActivity.
 */
package com.meltavex.rrquiz.ui.profile;

import android.view.View;

import com.meltavex.rrquiz.util.SoundManager;

class ProfileBackClickListener implements View.OnClickListener {
    final ProfileActivity activity;

    ProfileBackClickListener(ProfileActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.getInstance().playSound(
                1, 3,
                0);
        activity.finish();
    }
}
