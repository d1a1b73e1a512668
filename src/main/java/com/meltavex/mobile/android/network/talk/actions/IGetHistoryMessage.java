package com.meltavex.mobile.android.network.talk.actions;

import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;

import java.util.List;

/**
 * Callback for a history request: the message list on success, or the requested count on failure.
 */
public interface IGetHistoryMessage {

	public void onGetMessageHistory(List<MessageHistory> list);
	
	public void onGetFailed(int cnt);
}
