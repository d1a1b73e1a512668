/*
 * Routes an incoming XMPPNode to every action in XMLMessageActionEvent.ACTIONS that accepts it.
 * Each match gets its own message to XMLMessageEventHandlerThread, carrying the action and node as
 * a Pair.
 */
package com.meltavex.mobile.android.network.talk;

import android.os.Message;
import android.util.Pair;

import com.meltavex.mobile.android.network.talk.eventhandler.XMLMessageEventHandlerThread;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.XMLMessageActionEvent;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

public final class XMLMessageActionDispatcher {

	/**
	 * The isInstance test runs first, so the cast to U matches the node's class when
	 * checkActionType is called. Any Throwable from either step counts as no match.
	 */
	private static <U extends XMPPNode> boolean checkAction(Action<U> action,
			XMPPNode node) {
		boolean checkAction = false;
		try {
			if (action.getNodeClass().isInstance(node)
					&& action.checkActionType((U) node)) {
				checkAction = true;
			}
		} catch (Throwable e) {
		}
		return checkAction;
	}

	@SuppressWarnings("unchecked")
	public static <NODE extends XMPPNode> void dispatchAction(NODE xmppNode) {
		for (Action<?> action : XMLMessageActionEvent.ACTIONS) {
			if (checkAction(action, xmppNode)) {
				Message message = XMLMessageEventHandlerThread.getMessage();
				message.arg1 = 6;
				message.obj = new Pair<Action<NODE>, NODE>(
						(Action<NODE>) action, xmppNode);
				message.sendToTarget();
			}
		}
	}
}
