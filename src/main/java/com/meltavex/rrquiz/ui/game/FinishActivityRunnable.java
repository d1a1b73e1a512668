/*
 * Finishes the activity held by the error callback, skipping the call when the activity is already
 * finishing.
 */
package com.meltavex.rrquiz.ui.game;

class FinishActivityRunnable implements Runnable {
    final GamingErrorCallback parent;

    FinishActivityRunnable(GamingErrorCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (!parent.activity.isFinishing()) {
            parent.activity.finish();
        }
    }
}
