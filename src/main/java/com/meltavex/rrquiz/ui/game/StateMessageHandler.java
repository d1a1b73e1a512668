/*
 * Android Handler that turns numbered messages into state machine events. Codes 1 to 5 map to
 * waiting timeout, start gaming, back, start game result and answer-finish timeout, in that order.
 * Any other code is logged.
 */
package com.meltavex.rrquiz.ui.game;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.meltavex.rrquiz.util.Logger;

@SuppressLint("HandlerLeak")
class StateMessageHandler extends Handler {

	final GameStateMachine owner;

	StateMessageHandler(GameStateMachine owner) {
		this.owner = owner;
	}

	/**
	 * Removes every queued message with one of the five known codes, so none of them fires later.
	 */
	protected void cancelPendingMessages() {
		removeMessages(1);
		removeMessages(2);
		removeMessages(3);
		removeMessages(4);
		removeMessages(5);
	}

	@Override
	public void handleMessage(Message msg) {
		// Returns before reading what, so a null message is only logged.
		if (msg == null) {
			Logger.e(GameStateMachine.TAG, "msg==null");
			return;
		}
		switch (msg.what) {
		case 1:
			this.owner.onWaitingTimeout();
			break;
		case 2:
			this.owner.onSureToStartGaming();
			break;
		case 3:
			this.owner.onSureToBack();
			break;
		case 4:
			this.owner.onSureToStartGameResult();
			break;
		case 5:
			this.owner.onTimeOutWaitingForAnswerFinish();
			break;
		default:
			Logger.e(GameStateMachine.TAG, "msg.what=" + msg.what);
			break;
		}
	}

}
