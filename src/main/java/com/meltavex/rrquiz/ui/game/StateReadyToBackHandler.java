/*
 * Game state for leaving the game, in which onSureToBack finishes the activity if it exists and is
 * not already finishing. Each event that has no meaning here becomes a ChanceError with code 0
 * naming this state, which is logged and passed to the machine's handleError. onError forwards its
 * error there directly, onStopped only logs, and onAnswerFinsh shows the error text through
 * showError.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.Logger;

class StateReadyToBackHandler implements GameState {
	final GameStateMachine owner;

	StateReadyToBackHandler(GameStateMachine owner) {
		this.owner = owner;
	}

	@Override
	public void onReadyToGaming() {
		// Code 0 plus the state description forms the error that handleError receives. Every
		// invalid event below repeats this same three-step pattern.
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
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
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}

	@Override
	public void onStopped() {
		// Stopping is not treated as an error in this state; it is only logged.
		Logger.v(GameStateMachine.TAG, "onStopped:" + this.owner.describeState(this));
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
		// The tag appears twice here, once as the log tag and once inside the message.
		Logger.e(GameStateMachine.TAG, GameStateMachine.TAG + ":StateReadyToBack:" + error);
		this.owner.showError(error);
	}

	@Override public void onSureToStartGaming() {
		ChanceError e = new ChanceError(0,
				"invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}

	@Override public void onSureToBack() {
		// This is the only event in this state that closes the screen.
		Logger.v(GameStateMachine.TAG, "onSureToBack");
		// The null check covers a machine with no activity, and isFinishing avoids finishing the
		// activity twice.
		if (owner.activity != null && !owner.activity.isFinishing()) {
			owner.activity.finish();
		}
	}
}
