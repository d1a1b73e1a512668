/*
 * Clears the previous question from the screen between rounds. It removes the overlay and fades
 * out the title, topic, contributor, options grid, image and item bar, then sets questionReady. It
 * runs as the second step of the sequence built by startCountdown.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class HideQuestionRunnable implements Runnable {

    final GamingQuestionController controller;

    HideQuestionRunnable(GamingQuestionController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.activity.setOverlay(null, false, 0L);
        controller.activity.refreshViews();
        controller.activity.titleText.setVisibility(View.INVISIBLE);
        controller.activity.titleText.startAnimation(controller.activity.fadeOutQuick);
        // Game type 1 fades the topic out; otherwise the topic is removed from layout at once with
        // GONE.
        if (controller.activity.gaming.mGameType == 1) {
            controller.activity.topicText.setVisibility(View.INVISIBLE);
            controller.activity.topicText.startAnimation(controller.activity.fadeOutQuick);
        } else {
            controller.activity.topicText.setVisibility(View.GONE);
        }
        if (controller.activity.contributorText.getVisibility() == View.VISIBLE) {
            controller.activity.contributorText.setVisibility(View.INVISIBLE);
            controller.activity.contributorText.startAnimation(controller.activity.fadeOutQuick);
        }
        // fadeOutQuick is shared by several views; its end listener copies the game's current
        // question index into currentIndex.
        controller.activity.fadeOutQuick.setAnimationListener(controller.questionIndexListener);
        controller.activity.optionsGrid.setVisibility(View.INVISIBLE);
        controller.activity.optionsGrid.startAnimation(controller.activity.fadeOut);
        // Only image-mode layouts have a question image to fade.
        if (controller.layoutConfig.firstFlag) {
            controller.activity.questionImage.setVisibility(View.INVISIBLE);
            controller.activity.questionImage.startAnimation(controller.activity.fadeOut);
        }
        if (GamingActivity.sCanUseItem && controller.activity.itemBar != null) {
            controller.activity.itemBar.setVisibility(View.INVISIBLE);
            controller.activity.itemBar.startAnimation(controller.activity.fadeOutQuick);
        }
        // Marks the screen ready again after startCountdown cleared the flag.
        controller.activity.questionReady = true;
    }
}
