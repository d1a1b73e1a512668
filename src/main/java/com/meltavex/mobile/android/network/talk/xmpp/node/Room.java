/*
 * Room holds a single string bound to the hyphenated name "room-name" under the "room" node name.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Room extends XMPPNode {
    private static final long serialVersionUID = 4930660840162545544L;

    public Room() {
        super("room");
    }

    @Xml("room-name")
    public String roomName;
}
