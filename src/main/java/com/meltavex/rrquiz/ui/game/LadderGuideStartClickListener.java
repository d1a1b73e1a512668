package com.meltavex.rrquiz.ui.game;

import android.view.View;

/**
 * The ladder guide's start button: the guide counts as seen and closes.
 */
class LadderGuideStartClickListener implements View.OnClickListener {

    final LadderGuideActivity activity;

    LadderGuideStartClickListener(LadderGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.step == 3) {
            activity.finish();
        }
    }
}
