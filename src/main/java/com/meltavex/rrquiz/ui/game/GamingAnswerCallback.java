/*
 * Ignores successful answer sends and passes any network error from sending an answer to the
 * activity's mErrorListener.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.challenge.AnswerSendListener;
import com.ralnevio.v4.api.ChanceError;

class GamingAnswerCallback implements AnswerSendListener {
    final GamingActivity activity;

	GamingAnswerCallback(GamingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnswerSendOK(int i) {
	}

	@Override
	public void onNetworkError(ChanceError chanceError) {
		activity.mErrorListener.onError(chanceError);
	}
}
