/*
 * Hands each answer result from the challenge listener to the activity's UI thread.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.challenge.AnswerResultListener;

class AnswerResultCallback implements AnswerResultListener {
    final GamingActivity activity;

	AnswerResultCallback(GamingActivity activity) {
		this.activity = activity;
	}

	public void onAnswerResult(final int itemId, final int itemIndex, final boolean isCorrect, final int correctAnswerIndex, final int selectedItemId, final int weight, final boolean isMyAnswer) {
		// itemId is dropped; isMyAnswer picks whose score changes, and selectedItemId is the value
		// added to that score.
		activity.runOnUiThread(new AnswerResultUiRunnable(this, itemIndex, isMyAnswer, correctAnswerIndex, weight, isCorrect, selectedItemId));
	}
}
