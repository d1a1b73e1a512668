/*
 * Routes any click it receives to the result activity's onChallengeClick handler; the clicked view
 * is ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class GameResultChallengeClickListener implements View.OnClickListener {
final GameResultActivity_ activity;
	
	GameResultChallengeClickListener(GameResultActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.onChallengeClick();
	}
}
