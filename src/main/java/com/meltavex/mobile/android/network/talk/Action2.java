package com.meltavex.mobile.android.network.talk;

import com.google.protobuf.GeneratedMessage;

/**
 * Handles received protobuf messages of one class. Registered in ActionEvent2.ACTIONS, either for
 * good or bound to a ResponsableNodeMessage2 until its reply arrives.
 */
public abstract class Action2<T extends GeneratedMessage> {
	private final Class<T> mNodeClass;

	public Action2(Class<T> nodeClass) {
		mNodeClass = nodeClass;
	}

	public Class<T> getNodeClass() {
		return mNodeClass;
	}

	/** Whether this message is meant for this action. */
	public boolean checkActionType(T node) {
		return true;
	}

	/** True for a reply action: it is unregistered once it has received its message. */
	public boolean isDeleteActionAfterRecv() {
		return false;
	}

	/** True to run handleMessage inside a database transaction. */
	public boolean needTransaction() {
		return false;
	}

	/** Runs on the talk event thread. */
	public abstract void handleMessage(T node);
}
