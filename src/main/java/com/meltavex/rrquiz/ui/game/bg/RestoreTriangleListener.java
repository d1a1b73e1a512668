/*
 * Listener on the ladders' slide-in. When the slide ends it shows the triangle again, unless
 * startBackAnimation or startGamingAnimation has cleared triangleVisible in the meantime.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.view.View;
import android.view.animation.Animation;

class RestoreTriangleListener implements Animation.AnimationListener {
	final WaitingBackground background;

	RestoreTriangleListener(WaitingBackground background) {
		this.background = background;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (background.triangleVisible) {
			this.background.triangle.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
