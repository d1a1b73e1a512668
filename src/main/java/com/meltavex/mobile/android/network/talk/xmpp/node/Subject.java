/*
 * Models an empty subject child element that declares no fields and only passes its tag name
 * upward.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

/**
 * 对应的，是这样的XML子节点：
 * &lt;subject/&gt;
 *
 */
public class Subject extends XMPPNode {

	private static final long serialVersionUID = 6545225741436780726L;

	public Subject() {
		
		super("subject");
	}
}
