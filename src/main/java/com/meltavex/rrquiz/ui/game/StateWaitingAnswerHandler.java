/*
 * Game state for waiting on the answer-finish result. Every event except onStopped, onError and
 * onAnswerFinsh is invalid and becomes a ChanceError with code 0 naming this state, which is
 * passed to handleError. onAnswerFinsh shows its message through showErrorFor with 500, onStopped
 * only logs, and onError forwards the error unchanged.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.Logger;

class StateWaitingAnswerHandler implements GameState {
	final GameStateMachine owner;

	StateWaitingAnswerHandler(GameStateMachine owner) {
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
		// Stopping while waiting is only logged, and no other call is made here.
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
		// This error carries a fixed message instead of the state description, but like the
		// invalid events it still goes through handleError.
		ChanceError e = new ChanceError(0, "等待answerFinish时服务器超时...");
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}
	
	@Override public void onAnswerFinsh(String error) {
		Logger.v(GameStateMachine.TAG, "onAnswerFinsh:" + error + "," + this.owner.describeState(this));
		// Uses the same delayed display with 500 as StateErrorHandler.
		this.owner.showErrorFor(error, 500L);
	}

	@Override public void onSureToBack() {
		ChanceError e = new ChanceError(0, "invalid event in state: " + this.owner.describeState(this));
		Logger.e(GameStateMachine.TAG, e.toString());
		this.owner.handleError(e);
	}
}
