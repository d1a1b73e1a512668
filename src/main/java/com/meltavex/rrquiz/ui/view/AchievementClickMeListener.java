package com.meltavex.rrquiz.ui.view;

import android.view.View;

import com.meltavex.rrquiz.ui.profile.NameCardEditActivity_;

/**
 * Opens the name card, where the new title can be chosen, and closes the achievement dialog;
 * onDestroy hands on to the next one.
 */
class AchievementClickMeListener implements View.OnClickListener {
    final DialogActivity activity;

    AchievementClickMeListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NameCardEditActivity_.intent(activity).start();
        activity.finish();
    }
}
