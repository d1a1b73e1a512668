/*
 * Click handler for a topic's challenge button. When ChallengeTrigger yields a challenge for the
 * topic, it shows the waiting screen; otherwise it opens FriendActivity_ in game mode. Clicks are
 * dropped while isClickEnabled is false, and every accepted click ends with lockClickTemporarily.
 */
package com.meltavex.rrquiz.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnevio.v4.challenge.ChallengeTrigger;
import com.ralnevio.v4.quiz.Topic;
import com.meltavex.rrquiz.ui.friend.FriendActivity_;
import com.meltavex.rrquiz.ui.game.GameConstants;
import com.meltavex.rrquiz.ui.game.WaitingActivity;
import com.meltavex.rrquiz.util.SoundManager;

class ChallengeClickListener implements View.OnClickListener {

    final NewHomeActivity activity;

    final Topic topic;

    /**
     * Activity used to build the friend intent and to show the waiting screen; the friend screen
     * itself is started through activity.
     */
    final Activity hostActivity;

    ChallengeClickListener(NewHomeActivity activity, Topic topic, Activity v3Activity) {
        this.activity = activity;
        this.topic = topic;
        this.hostActivity = v3Activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isClickEnabled) {
            // play click sound
            SoundManager.getInstance().playSound(1, 3, 0);
            if (ChallengeTrigger.INSTANCE.triggerByTopicId(topic.mTopicId) != null) {
                WaitingActivity.show(hostActivity, GameConstants.STARTING_CHALLENGE);
            } else {
                Intent friendIntent = new Intent(hostActivity, FriendActivity_.class);
                Bundle friendBundle = new Bundle();
                // Extras passed to FriendActivity_: chat_type "btn_other_only" and type "game".
                friendBundle.putString("chat_type", "btn_other_only");
                friendBundle.putString("type", "game");
                friendIntent.putExtras(friendBundle);
                activity.startActivity(friendIntent);
            }
            activity.lockClickTemporarily();
        }
    }
}
