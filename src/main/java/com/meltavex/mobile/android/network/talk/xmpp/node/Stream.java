/*
 * Stream collects auth and success children plus separate lists of messages, acks, iqs, presences,
 * errors and bodies, one list per element name. Each list starts as an empty LinkedList, so a
 * stream with no element of a kind still gives an empty list rather than null.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

import java.util.LinkedList;

public class Stream extends XMPPNode {

	private static final long serialVersionUID = -2231207911447576753L;

	public Stream() {
		super("stream");
	}

	@Xml(value = "auth")
	public XMPPNode auth;

	@Xml("success")
	public Success success;

	@Xml("message")
	public LinkedList<Message> messages = new LinkedList<Message>();

	@Xml("ack")
	public LinkedList<Ack> acks = new LinkedList<Ack>();

	@Xml("iq")
	public LinkedList<Iq> iqs = new LinkedList<Iq>();

	@Xml("presence")
	public LinkedList<Presence> presences = new LinkedList<Presence>();

	@Xml("error")
	public LinkedList<Error> errors = new LinkedList<Error>();

	@Xml("body")
	public LinkedList<Body> bodys = new LinkedList<Body>();
}
