/*
 * Listener for the contributor slide-in, with the same steps as the topic listener. The options
 * grid is disabled while the animation plays, and at the end the no-answer screenshot for the
 * stored question index is taken and the grid is enabled.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.animation.Animation;

class NoAnswerReplayAnimationListener implements Animation.AnimationListener {

    final GamingQuestionController controller;

    final int questionIndex;

    NoAnswerReplayAnimationListener(GamingQuestionController controller, int index) {
        this.controller = controller;
        this.questionIndex = index;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 动画结束后执行无作答截屏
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
