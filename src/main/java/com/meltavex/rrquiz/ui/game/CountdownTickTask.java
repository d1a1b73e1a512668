/*
 * One countdown tick, run on the application handler. It shows the count, plays a warning sound
 * when the count reaches four, and stops the timer and notifies the listener once the count drops
 * below zero.
 */
package com.meltavex.rrquiz.ui.game;

import com.meltavex.rrquiz.util.SoundManager;

final class CountdownTickTask implements Runnable {

	final CountdownTimerTask task;

	CountdownTickTask(CountdownTimerTask l) {
		this.task = l;
	}

	@Override
	public void run() {
		synchronized (this.task.owner) {
			// The count is shown before it is decremented. For example, 0 is shown and then
			// becomes -1, and the check below stops the timer.
			this.task.owner.showCount(task.owner.currentCount--);
			if (task.owner.currentCount == 4 && !task.owner.muted) {
				task.owner.warningSoundId = SoundManager.getInstance().playSound(10, 0);
			}
			if (task.owner.currentCount < 0) {
				this.task.owner.stopTimer();
				this.task.listener.onTimerReached();
			}
		}
	}
}
