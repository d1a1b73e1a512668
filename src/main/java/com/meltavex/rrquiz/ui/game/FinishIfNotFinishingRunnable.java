/*
 * Finishes the given game activity, skipping the call when it is already finishing.
 */
package com.meltavex.rrquiz.ui.game;

class FinishIfNotFinishingRunnable implements Runnable {
    final GamingActivity activity;

    FinishIfNotFinishingRunnable(GamingActivity activity) {
        this.activity = activity;
    }

	@Override
	public void run() {
		if (!activity.isFinishing()) {
			activity.finish();
		}
	}
}
