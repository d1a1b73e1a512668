/*
 * Shows the pending view only when the app is in the foreground with the screen on; otherwise it
 * does nothing.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

import com.meltavex.rrquiz.base.QuizUpApplication;

class ShowOnForegroundRunnable implements Runnable {
    final GamingActivity activity;

	ShowOnForegroundRunnable(GamingActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (!QuizUpApplication.isAppBackground() && QuizUpApplication.isScreenOn()) {
			activity.mPendingView.setVisibility(View.VISIBLE);
		}
	}
}
