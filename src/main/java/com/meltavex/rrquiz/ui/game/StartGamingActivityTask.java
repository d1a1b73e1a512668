/*
 * Runnable that moves from the waiting screen to the gaming screen. It starts GamingActivity_ only
 * when the waiting screen is not in the background, and then finishes the current activity either
 * way.
 */
package com.meltavex.rrquiz.ui.game;

import android.content.Intent;

import com.meltavex.rrquiz.util.Logger;

final class StartGamingActivityTask implements Runnable {

	final StateReadyToGamingHandler owner;

	StartGamingActivityTask(StateReadyToGamingHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Intent start = new Intent(owner.owner.activity, GamingActivity_.class);
		if (!WaitingActivity.sIsInBackground) {
			Logger.d("shiyan", "start GamingActivity!");
			owner.owner.activity.startActivity(start);
		}
		// This runs even when the start above was skipped, so the waiting activity still closes.
		// The isFinishing check avoids a second finish.
		if (!owner.owner.activity.isFinishing()) {
			owner.owner.activity.finish();
		}
	}
}
