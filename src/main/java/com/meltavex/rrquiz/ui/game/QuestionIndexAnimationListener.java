/*
 * Attached to fadeOutQuick by HideQuestionRunnable. When the fade-out ends, it copies the game's
 * current question index into the activity's currentIndex, or logs an error if the game object is
 * null.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.animation.Animation;

import com.meltavex.rrquiz.util.Logger;

class QuestionIndexAnimationListener implements Animation.AnimationListener {

    final GamingQuestionController controller;

    QuestionIndexAnimationListener(GamingQuestionController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (controller.activity.gaming == null) {
            Logger.error(GamingActivity.TAG, "mGaming==null");
        } else {
            controller.activity.currentIndex = controller.activity.gaming.mQuestionIndex;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
