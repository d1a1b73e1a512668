package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Location extends XMPPNode {
	private static final long serialVersionUID = -3229796418309599124L;

	public Location() {
		super("location");
	}

	/**
	 * Holds an Address node, not a string; null until assigned.
	 */
	@Xml(value = "address")
	public Address address;
}
