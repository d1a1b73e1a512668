package com.meltavex.mobile.android.network.talk.actions;

import com.meltavex.mobile.android.network.talk.db.MessageSource;

/**
 * The message history is fetched before: its session, source and key.
 */
public interface IObtainHistory {
	String getMsgkey();

	String getSessionId();

	MessageSource getSource();

	boolean isValid();
}
