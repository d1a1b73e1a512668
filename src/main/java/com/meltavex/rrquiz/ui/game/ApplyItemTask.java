/*
 * Runnable that, when run, redraws the given result panel through its owner, reading the owner's
 * panelValue at run time rather than when the task is built.
 */
package com.meltavex.rrquiz.ui.game;

final class ApplyItemTask implements Runnable {
	final GameTimer owner;
	final GameResultPanel resultView;

	ApplyItemTask(GameTimer owner, GameResultPanel resultView) {
		this.owner = owner;
		this.resultView = resultView;
	}

	@Override
	public void run() {
		this.owner.updatePanel(this.resultView, this.owner.panelValue);
	}
}
