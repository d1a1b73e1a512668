/*
 * Animation listener that hides the background's top ladder (GONE) when its animation ends; the
 * start and repeat callbacks do nothing.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the top ladder once it has slid away.
 */
class GamingTopEndListener implements Animation.AnimationListener {
	final WaitingBackground background;

	GamingTopEndListener(WaitingBackground background) {
		this.background = background;
	}

	public void onAnimationEnd(Animation animation) {
		background.topLadder.setVisibility(View.GONE);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
