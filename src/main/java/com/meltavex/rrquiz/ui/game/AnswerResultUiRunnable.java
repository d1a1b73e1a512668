/*
 * Applies one answer result to the game screen on the UI thread. The player's own result updates
 * only their side of the scoreboard. An opponent's result, outside game type 5, updates the
 * opponent side and plays a correct or wrong sound unless the scoreboard's stop flag is set. It
 * reveals the answer button once the player has also answered.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.SoundManager;

class AnswerResultUiRunnable implements Runnable {
    final AnswerResultCallback owner;
    final int index;
    final boolean special;
    final int firstValue;
    final int secondValue;
    final boolean correct;
    final int lastValue;

    AnswerResultUiRunnable(AnswerResultCallback owner, int number, boolean special, int firstValue, int secondValue, boolean correct, int lastValue) {
        this.owner = owner;
        this.index = number;
        this.special = special;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.correct = correct;
        this.lastValue = lastValue;
    }

	public void run() {
		AnswerButton button = null;
		// The index is checked against the adapter count before the child view is read, so an
		// out-of-range index leaves button null and the reveal is skipped.
		if (index >= 0 && index < owner.activity.mAnswerAdapter.getCount()) {
			View answerView = owner.activity.mAnswerContainer.getChildAt(index);
			if(answerView != null) {
				button = (AnswerButton)answerView.getTag();
				answerView.setSoundEffectsEnabled(false);
			}
		}
        // Game type 1 is passed to the scoreboard as the one-on-one flag.
        boolean isOneVsOne = owner.activity.mGame.mGameType == 1;
		if(special) {
			owner.activity.mScoreBoard.showMyAnswer(firstValue, secondValue, isOneVsOne, correct);
			owner.activity.mScoreBoard.addMyScore(lastValue);
		} else {
			if(owner.activity.mGame.mGameType != 5) {
				owner.activity.mScoreBoard.showOpponentAnswer(firstValue, secondValue, isOneVsOne, correct);
				owner.activity.mScoreBoard.addOpponentScore(lastValue);
		        if (!owner.activity.mScoreBoard.getStopFlag()) {
		            if (correct) {
		            	SoundManager.getInstance().playSound(8, 0);
		            } else {
		            	SoundManager.getInstance().playSound(9, 0);
		            }
		        }

				if(button != null && owner.activity.mGame.myselfAlreadyAnswered()) {
	                button.setCorrect(correct);
	                button.showResult();
				}
			}
	        Logger.v(GamingActivity.TAG, "mGameType=" +  owner.activity.mGame.mGameType);
		}
	}
}
