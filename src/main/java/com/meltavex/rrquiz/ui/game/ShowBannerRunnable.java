/*
 * Shows the banner view, refreshes the activity's views and plays the banner-in animation; it is
 * queued between rounds when the next question is the last.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class ShowBannerRunnable implements Runnable {

    final GamingQuestionController controller;

    ShowBannerRunnable(GamingQuestionController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.activity.bannerView.setVisibility(View.VISIBLE);
        controller.activity.refreshViews();
        controller.activity.bannerView.startAnimation(controller.activity.bannerIn);
    }
}
