package com.meltavex.rrquiz.ui.chat.util;

import android.os.Handler;

import com.meltavex.rrquiz.ui.chat.ChatMessage;

import java.util.LinkedList;
import java.util.List;

/**
 * redraw the scheduled chat messages every 300ms
 */
public class ViewRedrawScheduler implements Runnable {

	/**
	 * 300 ms between redraws. A char is an unsigned 16-bit value, so it widens to the long that
	 * postDelayed takes.
	 */
	final char REFRESH_TIME_INTERVAL = 300;
	List<ChatMessage> views = new LinkedList<ChatMessage>();
	Handler handler = null;
	/**
	 * is scheduled?
	 */
	private boolean scheduled = false;

	public ViewRedrawScheduler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * remove view from scheduler
	 * 
	 * @param view
	 */
	public void removeView(ChatMessage view) {
		views.remove(view);
		if (views.size() == 0) {
			scheduled = false;
			handler.removeCallbacks(this);
		}
	}

	@Override
	public void run() {
		// When no longer scheduled, this flag makes it return without
		// redrawing.
		if (!scheduled) {
			return;
		}

		for (ChatMessage message : views) {
			message.notifyRedraw(0, 0);
		}

		if (views.size() == 0) {
			scheduled = false;
		} else {
			handler.postDelayed(this, REFRESH_TIME_INTERVAL);
		}
	}

	public void stop() {
		views.clear();
		this.scheduled = false;
		handler.removeCallbacks(this);
	}

	public void updateView(ChatMessage view) {
		// The contains check keeps each message in the list once, so it is redrawn once per tick.
		if (!views.contains(view)) {
			views.add(view);
		}

		// Posting only when not yet scheduled keeps a single callback chain however many views are
		// added.
		if (!scheduled) {
			scheduled = true;
			handler.post(this);
		}

	}
}
