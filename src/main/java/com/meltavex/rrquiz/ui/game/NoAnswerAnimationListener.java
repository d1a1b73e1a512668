/*
 * Listener for the topic slide-in. It keeps the options grid disabled while the animation plays
 * and, at the end, takes the no-answer screenshot for the question index fixed at construction.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.animation.Animation;

class NoAnswerAnimationListener implements Animation.AnimationListener {

    final GamingQuestionController controller;

    final int questionIndex;

    NoAnswerAnimationListener(GamingQuestionController controller, int index) {
        this.controller = controller;
        this.questionIndex = index;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The index comes from construction, not from the game's current index.
        controller.activity.getNoAnswerScreenShot(questionIndex);
        // 动画结束后恢复选项区域交互
        controller.activity.optionsGrid.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // 动画开始时禁用选项区域交互
        controller.activity.optionsGrid.setEnabled(false);
    }
}
