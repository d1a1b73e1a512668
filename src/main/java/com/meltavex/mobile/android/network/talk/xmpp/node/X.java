/*
 * Models an x element holding string values plus nested room, info and error nodes and repeated
 * item nodes, all bound through @Xml.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

import java.util.LinkedList;
import java.util.List;

public class X extends XMPPNode {

	private static final long serialVersionUID = -5963741634893219661L;
	@Xml("xmlns")
	public String xmlns;
	@Xml("version")
	public String version;
	@Xml("prefix")
	public String prefix;
	@Xml("room")
	public Room room;
	@Xml("info")
	public Info info;
	@Xml("error")
	public Error error;
	
	/**
	 * Starts as an empty list rather than null, so items can be appended directly.
	 */
	@Xml("item")
	public List<Item> items= new LinkedList<Item>(); 
	
	public X() {
		super("x");
	}	
}
