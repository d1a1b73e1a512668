package com.meltavex.mobile.android.network.talk.actions.action.responsable;

import com.meltavex.mobile.android.network.talk.Action2;
import com.meltavex.mobile.android.network.talk.TalkManager;

import java.util.List;

import net.ProtocolFactory;
import net.selnedor.Chat$HistroyResult;
import net.selnedor.Chat$Msg;
import net.selnedor.Chat$ReqHistory;

/**
 * Receives the history result of one conversation (the result's id is the conversation asked
 * for, see ReqHistoryNodeMessage).
 */
public abstract class ObtainHistoryMessage extends Action2<Chat$HistroyResult> {
	/** Messages asked for per request. */
	public static final int HISTORY_COUNT = 15;

	long mSessionId;

	public ObtainHistoryMessage() {
		super(Chat$HistroyResult.class);
	}

	/**
	 * A request for the messages of conversation sid older than lmaxKey (Long.MAX_VALUE: the
	 * newest).
	 */
	public static Chat$ReqHistory createNode(long sid, long lmaxKey) {
		return ProtocolFactory.getInstance().buildReqHistoryMessage(TalkManager.INSTANCE.getUserId(), sid,
				lmaxKey, HISTORY_COUNT);
	}

	@Override
	public boolean checkActionType(Chat$HistroyResult node) {
		return node.getId() == mSessionId;
	}

	@Override
	public boolean isDeleteActionAfterRecv() {
		return true;
	}

	@Override
	public void handleMessage(Chat$HistroyResult node) {
		onRecvMessages(node.getMsgList());
	}

	public abstract void onRecvMessages(List<Chat$Msg> msgs);
}
