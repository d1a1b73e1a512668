/*
 * The click handler that StartNowState attaches to the start-now button. It plays a sound,
 * disables the button, stops the countdown and asks the controller's pkController to start the
 * match now.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

import com.meltavex.rrquiz.util.SoundManager;

class StartNowClickListener implements View.OnClickListener {

    final StartNowState owner;

    /**
     * 立刻开始
     * 
     * @param owner
     */
    StartNowClickListener(final StartNowState owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SoundManager.getInstance().playSound(1, 3, 0);
        owner.outer2.view.setStartNowDisable();
        owner.outer2.view.stopCountDown();
        owner.outer2.pkController.startPKNow();
    }
}
