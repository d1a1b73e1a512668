/*
 * Routes any click it receives to the result activity's onReportClick handler; the clicked view is
 * ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class GameResultReportClickListener implements
		View.OnClickListener {
	final GameResultActivity_ activity;

	GameResultReportClickListener(GameResultActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onReportClick();
	}
}
