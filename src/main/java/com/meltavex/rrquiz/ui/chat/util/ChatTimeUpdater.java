/*
 * Self-reposting timer tied to one ChatMessage. startToUpdateTime stores the message, re-arms the
 * timer and posts it, and from then on run posts itself again every 1000 ms until the message is
 * null or running turns false.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.os.Handler;

import com.meltavex.rrquiz.ui.chat.ChatMessage;

public class ChatTimeUpdater implements Runnable {
	Handler handler = null;
	ChatMessage message = null;
	final int TIME_INTERVAL = 1000;

	private boolean running = true;

	public ChatTimeUpdater(Handler handler) {
		this.handler = handler;

	}

	@Override
	public void run() {
		if (message == null) {
			return;
		}

		if (!running) {
			return;
		}

		handler.postDelayed(this, TIME_INTERVAL);
	}

	public void setMessage(ChatMessage message) {
		this.message = message;
	}

	public void startToUpdateTime(ChatMessage message) {
		this.message = message;
		this.running = true;
		handler.post(this);
	}

	/**
	 * Zeroes the tracked message's mStartTime and halts reposting; with no message set it does
	 * nothing.
	 */
	public void stop() {
		if (message != null) {
			message.mStartTime = 0;
			running = false;
		}
	}

	/**
	 * Same as stop, but acts only when the given message is the very instance being tracked.
	 */
	public void stopToUpdateTime(ChatMessage message) {
		if (this.message != null && this.message == message) {
			message.mStartTime = 0;
			running = false;
		}
	}

}
