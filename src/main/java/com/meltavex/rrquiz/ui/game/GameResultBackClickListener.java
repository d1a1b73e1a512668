/*
 * Routes any click it receives to the result activity's onBackClick handler; the view is ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class GameResultBackClickListener implements
		View.OnClickListener {
	final GameResultActivity_ activity;

	GameResultBackClickListener(GameResultActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackClick();
	}
}
