/*
 * NewsStatus pairs a MsgKeys child with a status string; Body keeps a list of these under
 * "newsstatus", the same name this constructor passes.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class NewsStatus extends XMPPNode {
	private static final long serialVersionUID = 6802815566100379223L;

	public NewsStatus() {
		super("newsstatus");
	}

	@Xml(value = "msgkeys")
	public MsgKeys msgKeys;

	@Xml(value = "status")
	public String status;
}
