package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.quiz.Player;

/**
 * Runnable that calls showResult on the view with the player and animation flag captured at
 * construction, so the call can be posted and run later.
 */
final class ShowResultDelayedTask implements Runnable {
	final WaitingView_ view;
	final Player result;
	final boolean animated;

	ShowResultDelayedTask(WaitingView_ view, Player result, boolean animated) {
		this.view = view;
		this.result = result;
		this.animated = animated;
	}

	@Override
	public void run() {
		this.view.showResult(this.result, this.animated);
	}
}
