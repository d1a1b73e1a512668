/*
 * Handles received XML nodes on the XML event thread: a RECV_NODE message carries a pair of an
 * action and a received node, and the action's handleXMPPNode processes the node. ACTIONS is a
 * shared static list of registered actions that clearActions prunes; handlerMessage does not touch
 * it.
 */
package com.meltavex.mobile.android.network.talk.eventhandler.actions;

import android.os.Message;
import android.util.Pair;

import com.meltavex.mobile.android.network.talk.Action;
import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

import java.util.Iterator;
import java.util.LinkedList;

public class XMLMessageActionEvent extends AbstractEvent {
    public static final LinkedList<Action<? extends XMPPNode>> ACTIONS = new LinkedList<Action<? extends XMPPNode>>();

    /* 删除被认为要删除的Action */
    public static void clearActions() {
        // Removes only actions flagged isDeleteActionAfterRecv, using the iterator's remove so the
        // list can shrink while it is walked.
        Iterator<Action<? extends XMPPNode>> iterator = ACTIONS.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDeleteActionAfterRecv()) {
                iterator.remove();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.arg1) {
        // Other arg1 codes are ignored.
        case RECV_NODE:
            Pair<Action<? extends XMPPNode>, XMPPNode> pair = (Pair<Action<? extends XMPPNode>, XMPPNode>) msg.obj;
            Action<XMPPNode> action = (Action<XMPPNode>) pair.first;
            action.handleXMPPNode(pair.second);
            break;
        }
    }
}
