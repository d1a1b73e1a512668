package com.meltavex.mobile.android.network.talk;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

/**
 * Handles received XML nodes of one class (see XMLMessageActionDispatcher).
 */
public abstract class Action<U extends XMPPNode> {
	private final Class<U> mNodeClass;

	public Action(Class<U> nodeClass) {
		mNodeClass = nodeClass;
	}

	public Class<U> getNodeClass() {
		return mNodeClass;
	}

	/** Whether this node is meant for this action. */
	public boolean checkActionType(U node) {
		return true;
	}

	public boolean isDeleteActionAfterRecv() {
		return false;
	}

	/** Runs on the XML event thread. */
	public abstract void handleXMPPNode(U node);
}
