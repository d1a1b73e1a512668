package com.meltavex.rrquiz.ui.game;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener that hides both the panel view and its background when the animation ends. GONE also
 * removes them from layout, so they take no space afterwards. Start and repeat callbacks do
 * nothing.
 */
final class HidePanelAnimationListener implements Animation.AnimationListener {
	final WaitingView waitingView;

	HidePanelAnimationListener(WaitingView waitingView) {
		this.waitingView = waitingView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.waitingView.panelView.setVisibility(View.GONE);
		this.waitingView.panelBackground.setVisibility(View.GONE);
	}
}
