/*
 * Runnable that redraws the owner's own panel at a position fixed at construction.
 */
package com.meltavex.rrquiz.ui.game;

class DelayedUpdateTask implements Runnable {
	final GameTimer owner;
	final int position;

	DelayedUpdateTask(GameTimer owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void run() {
		this.owner.updatePanel(this.owner.panel, this.position);
	}
}
