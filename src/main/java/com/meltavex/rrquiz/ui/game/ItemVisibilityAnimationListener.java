package com.meltavex.rrquiz.ui.game;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener that shows the result panel's icon only while an animation runs. The icon turns VISIBLE
 * when the animation starts and GONE when it ends, so it disappears once the animation completes.
 * Repeats change nothing.
 */
final class ItemVisibilityAnimationListener implements Animation.AnimationListener {
	final GameTimer owner;
	final GameResultPanel resultView;

	ItemVisibilityAnimationListener(GameTimer owner, GameResultPanel resultView) {
		this.owner = owner;
		this.resultView = resultView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		this.resultView.iconView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.resultView.iconView.setVisibility(View.GONE);
	}
}
