package com.meltavex.rrquiz.ui.profile;

import android.view.View;

/**
 * A tap on the guide mask (profile_mask) closes it.
 */
class HeaderClickListener implements View.OnClickListener {
    final ProfileActivity_ activity;

    HeaderClickListener(ProfileActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideGuide();
    }
}
