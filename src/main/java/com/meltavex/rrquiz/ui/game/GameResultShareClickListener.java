/*
 * Routes any click it receives to the result activity's onShareClick handler; the view is ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class GameResultShareClickListener implements View.OnClickListener {
final GameResultActivity_ activity;
	
	GameResultShareClickListener(GameResultActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.onShareClick();
	}
}
