package com.meltavex.mobile.android.network.talk.actions.action.responsable;

import com.meltavex.mobile.android.network.talk.ResponsableNodeMessage2;

import net.selnedor.Chat$ReqHistory;

/**
 * A history request; its action receives the result. It is not resent: a failure or timeout is
 * reported through onStatusChanged.
 */
public class ReqHistoryNodeMessage extends ResponsableNodeMessage2<Chat$ReqHistory> {

	public ReqHistoryNodeMessage(Chat$ReqHistory node, ObtainHistoryMessage action) {
		super(node, action, false);
		action.mSessionId = node.getToid();
	}
}
