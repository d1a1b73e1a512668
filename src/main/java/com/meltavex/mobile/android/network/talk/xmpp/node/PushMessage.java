/*
 * PushMessage carries only a type string under the "pushmsg" name, the name Body uses for its list
 * of these.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class PushMessage extends XMPPNode {
	private static final long serialVersionUID = -3550975736788587851L;

	public PushMessage() {
		super("pushmsg");
	}

	@Xml(value = "type")
	public String type;
}
