package com.meltavex.rrquiz.ui.game;

import android.view.View;

import com.meltavex.rrquiz.R;

/**
 * Timer listener for the waiting screen. When the wait ends, it shows the one_waiting_time_out
 * message through the host and hides the timer view.
 */
class WaitingTimeoutListener implements OnTimerReachedListener {

	final WaitingView waitingView;

	WaitingTimeoutListener(WaitingView waitingView) {
		this.waitingView = waitingView;
	}

	@Override
	public void onTimerReached() {
		this.waitingView.host.showErrorMessage(WaitingView.appContext.getString(R.string.one_waiting_time_out));
		this.waitingView.timerView.setVisibility(View.GONE);
	}
}
