package com.meltavex.mobile.android.network.talk;

import com.google.protobuf.GeneratedMessage;
import com.meltavex.mobile.android.network.talk.eventhandler.EventType;
import com.meltavex.mobile.android.network.talk.eventhandler.IMessage2;

/**
 * A message that waits for a reply: its action receives the reply, and ActionEvent2 times it out
 * and resends it while needRetry().
 */
public class ResponsableNodeMessage2<T extends GeneratedMessage> extends IMessage2<T> {
	private final Action2<? extends GeneratedMessage> mAction;

	private final long mAddQueueTime = System.currentTimeMillis();

	public ResponsableNodeMessage2(T node, Action2<? extends GeneratedMessage> action, boolean needRetry) {
		super(node, EventType.ACTION, needRetry);
		mAction = action;
	}

	public Action2<? extends GeneratedMessage> getAction() {
		return mAction;
	}

	/** When the message was made; retries stop four minutes after it. */
	public long getAddQueueTime() {
		return mAddQueueTime;
	}

	@Override
	public void onRetry(int retryCount) {
	}

	@Override
	public void onStatusChanged(int status) {
	}
}
