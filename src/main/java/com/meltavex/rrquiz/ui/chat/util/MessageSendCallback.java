/*
 * Turns send progress for one ChatMessage into redraw requests: code 8 on start, 7 on success and
 * 6 on error, each with 0 as the second argument.
 */
package com.meltavex.rrquiz.ui.chat.util;

import com.meltavex.rrquiz.ui.chat.ChatAdapter;
import com.meltavex.rrquiz.ui.chat.ChatMessage;

public class MessageSendCallback implements GifGridAdapter {
	public ChatMessage mMessage = null;
	public ChatAdapter mAdapter = null;

	public MessageSendCallback(ChatMessage message, ChatAdapter adapter) {
		this.mMessage = message;
		this.mAdapter = adapter;
	}

	@Override
	public void onSendError(boolean tipMessage) {
		mMessage.notifyRedraw(6, 0);
	}

	@Override
	public void onSendStart() {
		mMessage.notifyRedraw(8, 0);
	}

	@Override
	public void onSendSuccess() {
		mMessage.notifyRedraw(7, 0);
	}

}
