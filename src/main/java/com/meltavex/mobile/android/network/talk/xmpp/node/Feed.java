/*
 * Feed is a flat node of id, isfocus, type and subtype strings, each null until set. Message holds
 * one as feedNode, next to a String field that also carries the name feed.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

/**
 * feed节点
 * @see Item
 *
 */
public class Feed extends XMPPNode {
	private static final long serialVersionUID = -8937919871239873580L;

	public Feed() {
		super("feed");
	}

	@Xml("id")
	public String id = null;
	
	@Xml("isfocus")
	public String isFocus = null;
	
	@Xml("type")
	public String type = null;
	
	@Xml("subtype")
	public String subtype = null;
}
