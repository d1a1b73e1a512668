/*
 * Forwards a click on the avatar view to NameCardEditActivity_.chooseAvatar, using the activity
 * passed at construction.
 */
package com.meltavex.rrquiz.ui.profile;

import android.view.View;

class NameCardChooseAvatarClickListener implements View.OnClickListener {
    final NameCardEditActivity_ activity;

    NameCardChooseAvatarClickListener(NameCardEditActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.chooseAvatar();
    }
}
