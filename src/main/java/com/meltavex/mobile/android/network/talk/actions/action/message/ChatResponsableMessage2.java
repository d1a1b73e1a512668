package com.meltavex.mobile.android.network.talk.actions.action.message;

import com.meltavex.mobile.android.network.talk.ResponsableNodeMessage2;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;

import net.selnedor.Chat$Msg;

/**
 * Sends a stored chat message and resends it until its receipt arrives; when it finally fails or
 * times out, the message is stored as SEND_FAILED.
 */
public class ChatResponsableMessage2 extends ResponsableNodeMessage2<Chat$Msg> {
	private final MessageHistory mHistory;

	public ChatResponsableMessage2(MessageHistory history) {
		super(history.getMessageNode(), new BaseSendAction2(history), true);
		mHistory = history;
	}

	public MessageHistory getHistory() {
		return mHistory;
	}

	@Override
	public void onStatusChanged(int status) {
		if (status == AbstractEvent.FAILED || status == AbstractEvent.TIMEOUT) {
			mHistory.status = MessageStatus.SEND_FAILED;
			mHistory.save();
		}
	}
}
