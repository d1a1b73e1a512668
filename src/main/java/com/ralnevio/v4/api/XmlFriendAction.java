package com.ralnevio.v4.api;

import com.meltavex.mobile.android.network.talk.Action;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.xmpp.node.Body;
import com.meltavex.mobile.android.network.talk.xmpp.node.Message;

/**
 * A friend push (a body of type "friend"): each message names a user who is now a friend, who is
 * stored as a chat contact with the name the message carries.
 */
public class XmlFriendAction extends Action<Body> {
    public static final String TYPE_FRIEND = "friend";

    public XmlFriendAction() {
        super(Body.class);
    }

    @Override
    public boolean checkActionType(Body node) {
        return TYPE_FRIEND.equals(node.type);
    }

    @Override
    public void handleXMPPNode(Body node) {
        for (Message message : node.messages) {
            String uid = message.getFromId();
            if (uid.length() > 0) {
                Contact.getContact(uid, message.fname, null);
            }
        }
    }
}
