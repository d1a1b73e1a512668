/*
 * MsgKeys holds one generic text child under the "msgkeys" name, and NewsStatus keeps one as its
 * msgKeys field.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class MsgKeys extends XMPPNode {
	private static final long serialVersionUID = -1010388747507274381L;

	public MsgKeys() {
		super("msgkeys");
	}

	@Xml(value = "text")
	public XMPPNode text;
}
