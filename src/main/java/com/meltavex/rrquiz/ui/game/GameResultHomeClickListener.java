/*
 * Routes any click it receives to the result activity's onHomeClick handler; the view is ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class GameResultHomeClickListener implements View.OnClickListener {
final GameResultActivity_ activity;
	
	GameResultHomeClickListener(GameResultActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.onHomeClick();
	}
}
