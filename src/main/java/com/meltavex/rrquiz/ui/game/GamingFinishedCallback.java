/*
 * When the game ends, calls the activity's finish hook and then its cleanup, and posts the
 * result-screen navigation to the shared handler as a separate step.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.challenge.GameFinishListener;
import com.meltavex.rrquiz.util.Logger;

class GamingFinishedCallback implements GameFinishListener {
    final GamingActivity activity;

    GamingFinishedCallback(GamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        Logger.v(GamingActivity.TAG, "onFinished");
        activity.onGameFinished();
        activity.cleanUpAfterGame();
        GamingActivity.sHandler.post(new NavigateToResultRunnable(this));
    }
}
