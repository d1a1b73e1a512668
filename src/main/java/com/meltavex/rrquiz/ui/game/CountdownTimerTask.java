/*
 * A java.util.Timer task that logs the current count and then posts a CountdownTickTask to the
 * application handler, which does the display, sound and listener work.
 */
package com.meltavex.rrquiz.ui.game;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;

import java.util.TimerTask;

final class CountdownTimerTask extends TimerTask {

	final GameTimer owner;
	final TimerFinishedCallback listener;

	CountdownTimerTask(GameTimer owner, TimerFinishedCallback l) {
		super();
		this.owner = owner;
		this.listener = l;
	}

	@Override
	public void run() {
		Logger.v(GameTimer.TAG, "currentCount=" + owner.currentCount);
		// TimerTask runs on the Timer's own background thread, so posting moves the tick's view
		// work onto the handler's thread.
		QuizUpApplication.getApplicationHandler().post(new CountdownTickTask(this));
	}

}
