/*
 * Shows one final total chosen by the game's result id: 1 shows the opponent's total, -1 shows the
 * player's own, and any other value shows nothing.
 */
package com.meltavex.rrquiz.ui.game;

class ShowScoreRunnable implements Runnable {
    final GamingActivity activity;

    ShowScoreRunnable(GamingActivity activity) {
        this.activity = activity;
    }

	@Override
	public void run() {
        if(activity.mGame.mResultId == 1) {
            activity.mScoreBoard.showOpponentTotalScore(activity.mGame.mOpponentTotalScore);
        } else if (activity.mGame.mResultId == -1) {
            activity.mScoreBoard.showMyTotalScore(activity.mGame.mMyTotalScore);
        }
	}
}
