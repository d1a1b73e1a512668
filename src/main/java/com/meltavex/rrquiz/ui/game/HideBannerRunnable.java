/*
 * Hides the banner view and plays the banner-out animation; the controller appends it to the round
 * sequence when the next question is the last.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class HideBannerRunnable implements Runnable {

    final GamingQuestionController controller;

    HideBannerRunnable(GamingQuestionController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.activity.bannerView.setVisibility(View.INVISIBLE);
        controller.activity.bannerView.startAnimation(controller.activity.bannerOut);
    }
}
