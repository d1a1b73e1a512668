package com.meltavex.rrquiz.ui.view;

import android.view.View;

import com.ralnevio.v4.manager.PushMessageManager;

/**
 * Turns down a pushed challenge: the challenger is told, the push counts as read and the dialog
 * closes.
 */
class RejectChallengeListener implements View.OnClickListener {
    final DialogActivity activity;

    RejectChallengeListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PushMessageManager.INSTANCE.refuseChallenge();
        activity.notifyPushMessagesRead();
        activity.finish();
    }
}
