/*
 * Linear interpolator that returns progress unchanged, so backAnimation runs at constant speed.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.view.animation.Interpolator;

class IdentityInterpolator implements Interpolator {
	final WaitingBackground background;

	IdentityInterpolator(WaitingBackground background) {
		this.background = background;
	}

	public float getInterpolation(float input) {
		return input;
	}
}
