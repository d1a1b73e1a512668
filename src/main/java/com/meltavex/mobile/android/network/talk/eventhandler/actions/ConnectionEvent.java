/*
 * Turns connection status codes into broadcasts. sendConnectionMessage posts the status to the
 * event thread, and handlerMessage maps SUCCESS, BEGIN_RECONNECT and FAILED to one of three intent
 * actions, sent through the TalkManager context.
 */
package com.meltavex.mobile.android.network.talk.eventhandler.actions;

import android.content.Intent;
import android.os.Message;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.EventHandlerThread;
import com.meltavex.mobile.android.network.talk.eventhandler.EventType;

public class ConnectionEvent extends AbstractEvent {
	public static final String CONNECTION_IN_PROGRESS = "com.meltavex.rrquiz.connection_in_progress";
	public static final String CONNECTION_SUCCESS = "com.meltavex.rrquiz.connection_success";
	public static final String CONNECTION_FAILURE = "com.meltavex.rrquiz.connection_failure";

	/**
	 * 连接状态改变
	 */
	public static void sendConnectionMessage(int status) {
		Message msg = EventHandlerThread.getMessage(EventType.CONNECTION);
		msg.arg1 = status;
		// getMessage has already set the target, so sendToTarget queues the message on the event
		// handler at once.
		msg.sendToTarget();
	}

	@Override
	public void handlerMessage(Message msg) {
		Intent it = new Intent();
		String action;
		switch (msg.arg1) {
		case SUCCESS: // 连接成功
			action = CONNECTION_SUCCESS;
			break;
		case BEGIN_RECONNECT:// 开始重连
			action = CONNECTION_IN_PROGRESS;
			break;
		case FAILED: // 连接失败
			action = CONNECTION_FAILURE;
			break;
		default:
			// Other codes, such as SENDING or TIMEOUT, send no broadcast.
			return;
		}
		it.setAction(action);
		// Sent from the event thread, not the UI thread; the intent carries only its action.
		TalkManager.INSTANCE.getContext().sendBroadcast(it);
	}

}
