package com.meltavex.rrquiz.ui.game;

/**
 * Callback run after a countdown drops below zero, once the timer has already been stopped.
 */
interface TimerFinishedCallback {
	public void onTimerReached();
}
