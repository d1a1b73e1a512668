/*
 * MsgKey holds one generic text child under the "msgkey" name, shaped like MsgKeys but passing a
 * different name.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class MsgKey extends XMPPNode {
	private static final long serialVersionUID = 4011956679175273024L;

	public MsgKey() {
		super("msgkey");
	}

	@Xml(value = "text")
	public XMPPNode text;
}
