/*
 * Runs one countdown tick under the timer's lock, then stops the timer and notifies the listener
 * once the remaining count drops below zero.
 */
package com.meltavex.rrquiz.ui.game;

class CountdownTickRunnable implements Runnable {
	final CountdownTask task;

	CountdownTickRunnable(CountdownTask task) {
		this.task = task;
	}

	public void run() {
		synchronized (task.timer) {
			task.timer.onTick(task.timer.remainingTicks--);
			if (task.timer.remainingTicks < 0) {
				task.timer.stop();
				task.listener.onTimerReached();
			}
		}
	}
}
