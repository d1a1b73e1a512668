/*
 * Long-click handler on a text message: it asks the ChatAdapter to start text choice for the bound
 * message, then returns false so the long click is not consumed.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.view.View;

import com.meltavex.rrquiz.ui.chat.ChatAdapter;
import com.meltavex.rrquiz.ui.chat.ChatMessage;

public class TextLongClickListener implements View.OnLongClickListener {

	final TextFacade outer;
	public ChatAdapter mAdapter = null;
	public ChatMessage mMessage = null;

	public TextLongClickListener(TextFacade outer, ChatAdapter adapter, ChatMessage message) {
		this.outer = outer;
		mAdapter = adapter;
		mMessage = message;
	}

	@Override
	public boolean onLongClick(View arg0) {
		mAdapter.textChoiceSelect(mMessage);
		return false;
	}

}
