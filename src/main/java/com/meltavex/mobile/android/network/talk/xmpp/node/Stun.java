/*
 * Models a stun element: host and port stay strings, each bound through @Xml to a key of the same
 * name.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Stun extends XMPPNode {
	private static final long serialVersionUID = -1122936011437075373L;
	@Xml("host")
	public String host;
	@Xml("port")
	public String port;
	public Stun() {
		super("stun");
	}
}
