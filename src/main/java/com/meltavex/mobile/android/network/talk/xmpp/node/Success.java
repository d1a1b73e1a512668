/*
 * Models a success element whose five string fields bind through @Xml to keys of the same name.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Success extends XMPPNode{

	private static final long serialVersionUID = -847061193999362140L;
	@Xml("id")
	public String id;
	@Xml("to")
	public String to;
	@Xml("from")
	public String from;
	@Xml("type")
	public String type;
	@Xml("sid")
	public String sid;
	public Success() {
		super("success");
	}
	/**
	 * Returns this class's own id field rather than any value held by the superclass.
	 */
	@Override
	public String getId() {
		return id;
	}

	public String getSid() {
		return sid;
	}
}
