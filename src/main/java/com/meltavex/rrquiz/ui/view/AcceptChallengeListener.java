package com.meltavex.rrquiz.ui.view;

import android.view.View;

/**
 * Accepts a pushed challenge: the push counts as read and the dialog closes.
 */
class AcceptChallengeListener implements View.OnClickListener {
    final DialogActivity activity;
    final long challengeId;

    AcceptChallengeListener(DialogActivity activity, long challengeId) {
        this.activity = activity;
        this.challengeId = challengeId;
    }

    @Override
    public void onClick(View v) {
        activity.notifyPushMessagesRead();
        activity.finish();
    }
}
