/*
 * Game state reached once a match is ready to start. A start confirmation switches the machine to
 * the error-only state, hides the back view when the activity is a WaitingActivity, plays the
 * start animation and schedules StartGamingActivityTask 500 ms later. Stopping returns the machine
 * to its start state, and a waiting timeout is only logged. onError and onAnswerFinsh forward to
 * the machine. Every other event becomes a ChanceError with code 0 that goes to handleError.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;

class StateReadyToGamingHandler implements GameState {
	final GameStateMachine owner;

	StateReadyToGamingHandler(GameStateMachine owner) {
		this.owner = owner;
	}

	@Override
	public void onReadyToGaming() {
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}

	@Override
	public void onSureToStartGaming() {
		// The state is switched before the activity check, so it happens even when there is no
		// activity. Later events then reach the new state instead of this handler.
		this.owner.setState(this.owner.createErrorOnlyState());
		if (this.owner.activity == null) {
			return;
		}
        // Only a WaitingActivity has a back view to hide; any other activity skips this step.
        if (owner.activity instanceof WaitingActivity) {
            ((WaitingActivity) owner.activity).setBackViewGone();
        }
		this.owner.view.startGamingAnimation();
		// postDelayed takes milliseconds, so the activity switch happens 500 ms after the start
		// animation begins.
		QuizUpApplication.getApplicationHandler().postDelayed(new StartGamingActivityTask(this), 500);
	}
	

	@Override
	public void onSureToStartGameResult() {
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}

	@Override
	public void onWaitingTimeout() {
		// A waiting timeout is tolerated in this state and only logged.
		Logger.v(GameStateMachine.TAG, "onWaitingTimeout:" + this.owner.describeState(this));
	}

	@Override
	public void onStopped() {
		Logger.v(GameStateMachine.TAG, "在StateReadyToGaming时用户逃跑,等待answerFinish");
		// Stopping here sends the machine back to its start state rather than finishing the
		// activity.
		this.owner.enterStartState();
	}

	@Override
	public void onError(ChanceError error) {
		this.owner.handleError(error);
	}
	
	@Override public void onConnectionGot() {
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}

	@Override public void onOpponentGot(Player opponent) {
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}

	@Override public void onTimeOutWaitingForAnswerFinish() {
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}

	@Override public void onAnswerFinsh(String error) {
		Logger.v(GameStateMachine.TAG, "onAnswerFinsh:" + error + ", " + this.owner.describeState(this));
		this.owner.showError(error);
	}

	@Override public void onSureToBack() {
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}

}
