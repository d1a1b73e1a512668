/*
 * Routes any click it receives to the result activity's onAddFriendClick handler; the clicked view
 * is ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class GameResultAddFriendClickListener implements
		View.OnClickListener {
	final GameResultActivity_ activity;

	GameResultAddFriendClickListener(GameResultActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onAddFriendClick();
	}
}
