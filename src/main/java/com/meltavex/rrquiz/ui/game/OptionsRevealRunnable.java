/*
 * Reveals the answer options once the question has been set up. It shows and reveals each option
 * view, slides in the grid and item bar, and starts the answer timer with timerListener.
 * PrepareQuestionRunnable schedules it after OPTIONS_DELAY; while input is locked it does nothing.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class OptionsRevealRunnable implements Runnable {

    final GamingQuestionController controller;

    OptionsRevealRunnable(GamingQuestionController controller) {
        this.controller = controller;
    }

    /**
     * Applies one visibility to every child of the grid; the lock only excludes other code that
     * synchronizes on the same grid object.
     */
    void setOptionsVisibility(int visibility) {
        int i = 0;
        synchronized (controller.activity.optionsGrid) {
            int count = controller.activity.optionsGrid.getChildCount();
            while (i < count) {
                View child = controller.activity.optionsGrid.getChildAt(i);
                if (child != null) {
                    child.setVisibility(visibility);
                }
                i++;
            }
        }
    }

    @Override
    public void run() {
        int index = 0;
        // With inputLocked set, the options stay hidden and no timer starts.
        boolean state = controller.activity.inputLocked;
        if (state){
            ;
        }
        else{
            setOptionsVisibility(View.VISIBLE);
            controller.activity.optionsGrid.setVisibility(View.VISIBLE);
            int align = controller.activity.optionsGrid.getChildCount();
            // Each holder's reveal runs after the views are visible; views without a holder tag
            // are skipped.
            while (index < align) {
                View view = controller.activity.optionsGrid.getChildAt(index);
                if (view != null) {
                    OptionViewHolder holder_option = (OptionViewHolder) view.getTag();
                    if (holder_option != null) {
                        holder_option.reveal();
                    }
                }
                index++;
            }

            controller.activity.slideIn.setAnimationListener(new OptionsRevealAnimationListener(this));
            controller.activity.optionsGrid.startAnimation(controller.activity.slideIn);

            if (GamingActivity.sCanUseItem) {
                controller.activity.itemBar.setVisibility(View.VISIBLE);
                // The first question uses firstSlideIn for the item bar, and later questions use
                // the shared slideIn.
                if (controller.activity.gaming.mQuestionIndex == 0) {
                    controller.activity.itemBar.startAnimation(controller.activity.firstSlideIn);
                } else {
                    controller.activity.itemBar.startAnimation(controller.activity.slideIn);
                }
            }
            // The answer countdown starts only here, after the options are shown.
            controller.activity.timer.start(GamingActivity.QUESTION_TIME, controller.timerListener);
        }
    }
}
