/*
 * Game state that logs every event it receives as an error, along with the state description. Only
 * two events do more: onStopped also finishes the activity, and onAnswerFinsh shows the error
 * message through showErrorFor with 500. No event here starts gaming, goes back or shows a result.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.Logger;

class StateErrorHandler implements GameState {
	final GameStateMachine owner;

	StateErrorHandler(GameStateMachine owner) {
		this.owner = owner;
	}

	@Override
	public void onReadyToGaming() {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
	}

	@Override
	public void onSureToStartGaming() {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
	}

	@Override
	public void onSureToStartGameResult() {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
	}

	@Override
	public void onWaitingTimeout() {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
	}

	@Override
	public void onSureToBack() {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
	}

	@Override
	public void onStopped() {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
		// The null check covers a machine with no activity attached, and isFinishing avoids
		// finishing the activity twice.
		if (owner.activity != null && !owner.activity.isFinishing()) {
			owner.activity.finish();
		}
	}

	@Override public void onError(ChanceError error) {
		// The received error is appended directly after the state description, with no separator.
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this) + error);
	}

	@Override public void onConnectionGot() {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
	}

	@Override public void onOpponentGot(Player opponent) {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
	}

	@Override public void onTimeOutWaitingForAnswerFinish() {
		Logger.e(GameStateMachine.TAG, "error:" + this.owner.describeState(this));
	}

	@Override public void onAnswerFinsh(String error) {
		Logger.v(GameStateMachine.TAG, "onAnswerFinsh:" + error + "," + this.owner.describeState(this));
		// Uses the same delayed display call with 500 that StateWaitingAnswerHandler uses.
		this.owner.showErrorFor(error, 500L);
	}
}
