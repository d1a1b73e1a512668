package com.meltavex.rrquiz.ui.view;

import android.view.View;

/**
 * Turns down a pushed challenge: the push counts as read and the dialog closes.
 */
class RejectChallengeListener implements View.OnClickListener {
    final DialogActivity activity;

    RejectChallengeListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.notifyPushMessagesRead();
        activity.finish();
    }
}
