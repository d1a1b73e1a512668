package com.meltavex.rrquiz.ui.profile;

import android.view.View;

/**
 * The edit icon (profile_edit) on my own profile: opens the name card editor.
 */
class ActionIconClickListener implements View.OnClickListener {
    final ProfileActivity_ activity;

    ActionIconClickListener(ProfileActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openNameCardEdit();
    }
}
