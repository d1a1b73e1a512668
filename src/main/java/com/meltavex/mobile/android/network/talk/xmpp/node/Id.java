/*
 * Id is an empty XMPPNode subclass that only passes the name "id" to its base.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

public class Id extends XMPPNode {
	private static final long serialVersionUID = -4638344598439763560L;

	public Id() {
		super("id");
	}
}
