package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.quiz.Player;

/**
 * Runnable that calls showResultAfterAnimation on the view with the player and animation flag
 * captured at construction, so the call can be posted and run later.
 */
final class ShowResultTask implements Runnable {
	final WaitingView_ view;
	final Player result;
	final boolean animated;

	ShowResultTask(WaitingView_ view, Player result, boolean animated) {
		this.view = view;
		this.result = result;
		this.animated = animated;
	}

	@Override
	public void run() {
		this.view.showResultAfterAnimation(this.result, this.animated);
	}
}
