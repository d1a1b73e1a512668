/*
 * Game-finished callback. When the activity has a non-empty title, it plays sound 19 and opens
 * UnlockLadderActivity_ with that title as the "message" extra; otherwise it passes the event on
 * through GameStateManager.notifyGameFinished.
 */
package com.meltavex.rrquiz.ui.home;

import android.content.Intent;
import android.text.TextUtils;

import com.ralnevio.v4.game.GameFinishedCallback;
import com.ralnevio.v4.game.GameStateManager;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.UnlockLadderActivity_;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.SoundManager;

class GameFinishedListener implements GameFinishedCallback {

    final NewHomeActivity activity;

    GameFinishedListener(NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGameFinished() {
        Logger.d("new_home", "onGameFinished");
        if (!TextUtils.isEmpty(activity.title)) {
            // play sound effect
            SoundManager.getInstance().playSound(19, 0);
            // The intent is built from the application context but started through the activity,
            // so it needs no FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(QuizUpApplication.getContext(), UnlockLadderActivity_.class);
            intent.putExtra("message", activity.title);
            activity.startActivity(intent);
        } else {
            GameStateManager.INSTANCE.notifyGameFinished();
        }
    }
}
