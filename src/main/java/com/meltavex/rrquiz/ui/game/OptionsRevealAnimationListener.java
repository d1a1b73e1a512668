/*
 * Listener for the options grid slide-in started by OptionsRevealRunnable. It disables the grid
 * while the animation runs and, at the end, takes the no-answer screenshot for whatever question
 * index the game holds at that moment.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.animation.Animation;

class OptionsRevealAnimationListener implements Animation.AnimationListener {

    final OptionsRevealRunnable revealRunnable;

    OptionsRevealAnimationListener(OptionsRevealRunnable runnable) {
        this.revealRunnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        revealRunnable.controller.activity.getNoAnswerScreenShot(revealRunnable.controller.activity.gaming.mQuestionIndex);
        // 动画结束后恢复选项区域交互
        revealRunnable.controller.activity.optionsGrid.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // 动画开始时禁用选项区域交互
        revealRunnable.controller.activity.optionsGrid.setEnabled(false);
    }
}
