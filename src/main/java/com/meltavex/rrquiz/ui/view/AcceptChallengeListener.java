package com.meltavex.rrquiz.ui.view;

import android.view.View;

import com.meltavex.rrquiz.ui.game.GameConstants;
import com.meltavex.rrquiz.ui.game.WaitingActivity;
import com.ralnevio.v4.challenge.AcceptSession;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.gamedata.UserManager;

/**
 * Accepts a pushed challenge: the push counts as read, the round the friend opened is joined on
 * the waiting screen and the dialog closes.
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
        // a round still waiting is left before the accept goes out (game messages carry no round)
        ChallengeRegistry.INSTANCE.leaveWaiting();
        if (ChallengeRegistry.INSTANCE.setCurrentWaiting(new AcceptSession(UserManager.INSTANCE.mMyself, challengeId))) {
            WaitingActivity.show(activity, GameConstants.ACCEPT_CHALLENGE);
        }
        activity.finish();
    }
}
