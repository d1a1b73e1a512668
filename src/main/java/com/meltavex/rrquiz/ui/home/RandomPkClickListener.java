/*
 * Click handler that starts a random match on its topic for the current user. When RandomPkManager
 * creates one, the waiting screen opens in RANDOM_PK mode and clicks are locked briefly.
 */
package com.meltavex.rrquiz.ui.home;

import android.app.Activity;
import android.view.View;

import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.game.RandomPkManager;
import com.ralnevio.v4.quiz.Topic;
import com.meltavex.rrquiz.ui.game.GameConstants;
import com.meltavex.rrquiz.ui.game.WaitingActivity;
import com.meltavex.rrquiz.util.SoundManager;

class RandomPkClickListener implements View.OnClickListener {

    final NewHomeActivity activity;

    final Topic topic;

    RandomPkClickListener(NewHomeActivity activity, Topic topic) {
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        if (activity.isClickEnabled) {
            // play click sound
            SoundManager.getInstance().playSound(1, 3, 0);
            // A null result means no match was created; then nothing opens and clicks are not
            // locked, so the user can tap again at once.
            if (RandomPkManager.INSTANCE.createRandomPK(UserManager.INSTANCE.mMyself, topic) != null) {
                WaitingActivity.show((Activity) activity.context, GameConstants.RANDOM_PK);
                activity.lockClickTemporarily();
            }
        }
    }
}
