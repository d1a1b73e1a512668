/*
 * Animation listener that hides the background's bottom ladder (GONE) when its animation ends; the
 * start and repeat callbacks do nothing.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the bottom ladder once it has slid away.
 */
class BackBottomEndListener implements Animation.AnimationListener {
	final WaitingBackground background;

	BackBottomEndListener(WaitingBackground background) {
		this.background = background;
	}

	public void onAnimationEnd(Animation animation) {
		background.bottomLadder.setVisibility(View.GONE);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
