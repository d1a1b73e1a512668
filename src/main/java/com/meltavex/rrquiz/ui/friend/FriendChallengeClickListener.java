package com.meltavex.rrquiz.ui.friend;

import android.view.View;

import com.ralnevio.v4.challenge.ChallengeTrigger;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.ui.game.GameConstants;
import com.meltavex.rrquiz.ui.game.WaitingActivity;
import com.meltavex.rrquiz.util.SoundManager;

/**
 * Picks the friend as the opponent. With a topic already chosen the challenge starts at once;
 * otherwise the friend stays chosen and the screen closes so that a topic can be picked.
 */
class FriendChallengeClickListener implements View.OnClickListener {
    final FriendActivity activity;
    final Player friend;

    FriendChallengeClickListener(FriendActivity activity, Player friend) {
        this.activity = activity;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        SoundManager.getInstance().playSound(1, 3, 0);
        if (ChallengeTrigger.INSTANCE.triggerByOpponetId(friend.mGameid) != null) {
            WaitingActivity.show(activity, GameConstants.STARTING_CHALLENGE);
        }
        activity.finish();
    }
}
