package com.meltavex.rrquiz.ui.view;

import android.view.View;

/**
 * Looks at a pushed challenge later: the push counts as read and the dialog closes.
 */
class LookAtChallengeListener implements View.OnClickListener {
    final DialogActivity activity;
    final long challengeId;

    LookAtChallengeListener(DialogActivity activity, long challengeId) {
        this.activity = activity;
        this.challengeId = challengeId;
    }

    @Override
    public void onClick(View v) {
        activity.notifyPushMessagesRead();
        activity.finish();
    }
}
