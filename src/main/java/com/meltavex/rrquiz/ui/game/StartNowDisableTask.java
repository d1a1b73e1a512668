/*
 * A Runnable that StartNowState.onOpponentRefused posts to the UI handler; it disables the
 * start-now button through the controller's view.
 */
package com.meltavex.rrquiz.ui.game;

class StartNowDisableTask implements Runnable {

    final StartNowState owner;

    /**
     * start now 不可用
     * 
     * @param owner
     */
    StartNowDisableTask(final StartNowState owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer2.view.setStartNowDisable();
    }
}
