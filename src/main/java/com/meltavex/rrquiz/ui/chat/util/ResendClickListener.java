/*
 * Click handler for a sent message's error icon; it passes the ChatMessage it was built with to
 * ChatAdapter.resend.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.view.View;

import com.meltavex.rrquiz.ui.chat.ChatAdapter;
import com.meltavex.rrquiz.ui.chat.ChatMessage;

public class ResendClickListener implements android.view.View.OnClickListener {
	ChatMessage message;
	ChatAdapter adapter;
	
	public ResendClickListener (ChatMessage message,ChatAdapter adapter){
		this.message = message;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.resend(message);
	}

}
