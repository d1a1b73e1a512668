/*
 * An XMPPNode named iq; its no-argument constructor lets XMPPNode.parse create it.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

public class Iq extends XMPPNode {
	private static final long serialVersionUID = 2748376125087245931L;

	public Iq() {
		super("iq");
	}
}
