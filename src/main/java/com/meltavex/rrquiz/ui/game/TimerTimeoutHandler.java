/*
 * Handles the end of the answer countdown. It disables both props and reports a timeout answer to
 * the game. In the foreground with the screen on, it also schedules the activity's timeoutRunnable
 * after 4000 ms.
 */
package com.meltavex.rrquiz.ui.game;

import com.meltavex.rrquiz.base.QuizUpApplication;

class TimerTimeoutHandler implements TimerFinishedCallback {

    final GamingQuestionController controller;

    TimerTimeoutHandler(GamingQuestionController controller) {
        this.controller = controller;
    }

    @Override
    public void onTimerReached() {
        controller.activity.propOneAffordable = false;
        controller.activity.propTwoAffordable = false;
        // The flag passed on is true when there is no timer or when its stop flag is unset.
        boolean timerReached = controller.activity.timer == null || !controller.activity.timer.getStopFlag();
        controller.activity.gaming.sendTimeoutAnswer(timerReached);
        if (controller.activity.timeoutHandler != null && !QuizUpApplication.isAppBackground() && QuizUpApplication.isScreenOn()) {
            controller.activity.timeoutHandler.postDelayed(controller.activity.timeoutRunnable, 4000L);
        }
    }
}
