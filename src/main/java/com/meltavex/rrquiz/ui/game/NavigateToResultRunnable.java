/*
 * Builds the result-display chain from the activity's game result and runs it, with
 * EscapeCheckRunnable appended as its last step after 100 ms.
 */
package com.meltavex.rrquiz.ui.game;

import android.content.Intent;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;

class NavigateToResultRunnable implements Runnable {
    final GamingFinishedCallback parent;

    NavigateToResultRunnable(GamingFinishedCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        SequentialTaskRunner chain = parent.activity.mResultChainBuilder.build(parent.activity.mGameResult);
        // When the player escaped, the result screen opens at once, or the WaitingActivity flag is
        // set if the app is hidden. EscapeCheckRunnable then skips its navigation.
        if (parent.activity.mGame.isEscape) {
            Logger.v(GamingActivity.TAG, "自己逃跑,跳转到结算页");
            if (QuizUpApplication.isAppBackground() || !QuizUpApplication.isScreenOn()) {
                WaitingActivity.sIsStartGameResultActivity = true;
            } else {
                parent.activity.startActivity(new Intent(parent.activity, GameResultActivity_.class));
            }
        }
        chain.append(new EscapeCheckRunnable(this), 100L);
        chain.run();
    }
}
