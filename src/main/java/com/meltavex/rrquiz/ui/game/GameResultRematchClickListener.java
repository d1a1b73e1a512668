/*
 * Routes any click it receives to the result activity's onRematchClick handler; the clicked view
 * is ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class GameResultRematchClickListener implements View.OnClickListener {
	final GameResultActivity_ activity;

	GameResultRematchClickListener(GameResultActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onRematchClick();
	}
}
