package com.meltavex.rrquiz.ui.profile;

import android.view.View;

/**
 * The star (profile_star) on my own profile: switches private mode.
 */
class EditIconClickListener implements View.OnClickListener {
    final ProfileActivity_ activity;

    EditIconClickListener(ProfileActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.switchPrivateMode();
    }
}
