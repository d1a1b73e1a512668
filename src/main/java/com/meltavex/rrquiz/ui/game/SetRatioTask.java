package com.meltavex.rrquiz.ui.game;

/**
 * Runnable that, when run, sets the given panel's arc view to a ratio captured at construction.
 */
final class SetRatioTask implements Runnable {
	final GameTimer owner;
	final GameResultPanel ratioBar;
	final float ratio;

	SetRatioTask(GameTimer owner, GameResultPanel ratioBar, float ratio) {
		this.owner = owner;
		this.ratioBar = ratioBar;
		this.ratio = ratio;
	}

	@Override
	public void run() {
		this.ratioBar.arcView.setRatio(this.ratio);
	}
}
