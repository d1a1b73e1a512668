/*
 * Routes any click it receives to the result activity's onReviewClick handler; the clicked view is
 * ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class GameResultReviewClickListener implements View.OnClickListener {
final GameResultActivity_ activity;
	
	GameResultReviewClickListener(GameResultActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.onReviewClick();
	}
}
