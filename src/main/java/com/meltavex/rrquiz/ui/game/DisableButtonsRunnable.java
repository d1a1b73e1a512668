/*
 * Disables the answer container while a SequentialTaskRunner step waits out its delay.
 */
package com.meltavex.rrquiz.ui.game;

class DisableButtonsRunnable implements Runnable {
	final SequentialTaskRunner task;

	DisableButtonsRunnable(SequentialTaskRunner task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.mAnswerContainer.setEnabled(false);
	}
}
