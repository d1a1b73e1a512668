package com.meltavex.rrquiz.ui.view;

import android.view.View;

/**
 * Closes the achievement dialog; onDestroy hands on to the next one.
 */
class AchievementContinueListener implements View.OnClickListener {
    final DialogActivity activity;

    AchievementContinueListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
