/*
 * Hides the bottom ladder with GONE once its animation ends.
 * WaitingBackground.startGamingAnimation attaches it to the slide that moves the bottom ladder
 * left by the view's width.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.view.View;
import android.view.animation.Animation;

class GamingEndListener implements Animation.AnimationListener {
	final WaitingBackground background;

	GamingEndListener(WaitingBackground background) {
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
