/*
 * Address is an empty XMPPNode subclass named "address", the type Location uses for its address
 * child.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

public class Address extends XMPPNode {
	private static final long serialVersionUID = 8089115031860263800L;

	public Address() {
		super("address");
	}
}
