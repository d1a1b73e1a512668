/*
 * Last step of the result chain. If the player did not escape and the activity is not already
 * finishing, it opens the result screen. When the app is in the background or the screen is off,
 * it sets the WaitingActivity flag instead. It then finishes the activity.
 */
package com.meltavex.rrquiz.ui.game;

import android.content.Intent;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;

class EscapeCheckRunnable implements Runnable {
    final NavigateToResultRunnable parent;

    EscapeCheckRunnable(NavigateToResultRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (!parent.parent.activity.mGame.isEscape) {
            Logger.v(GamingActivity.TAG, "不是自己逃跑,跳转到结算页");

            if (!parent.parent.activity.isFinishing()) {
                if (QuizUpApplication.isAppBackground() || !QuizUpApplication.isScreenOn()) {
                    WaitingActivity.sIsStartGameResultActivity = true;
                } else {
                    parent.parent.activity.startActivity(
                            new Intent(parent.parent.activity, GameResultActivity_.class));
                }
                parent.parent.activity.finish();
            }
        }
    }
}
