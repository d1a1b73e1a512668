package com.meltavex.rrquiz.ui.view;

import android.view.View;

/**
 * Closes the refusal dialog; onDestroy tells the waiting screen (NEXT_CHALLENGE_MSG).
 */
class RejectConfirmListener implements View.OnClickListener {
    final DialogActivity activity;

    RejectConfirmListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
