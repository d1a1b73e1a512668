/*
 * Relay carries local and remote tickets, hosts and ports, all as strings, so callers must parse
 * the ports; Presence holds one as its relay child.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Relay extends XMPPNode {
	private static final long serialVersionUID = -6036641626504250402L;

	public Relay() {
		super("relay");
	}

	@Xml(value = "local_ticket")
	public String localTicket;

	@Xml(value = "remote_ticket")
	public String remoteTicket;

	@Xml(value = "local_host")
	public String localHost;

	@Xml(value = "local_port")
	public String localPort;

	@Xml(value = "remote_host")
	public String remoteHost;

	@Xml(value = "remote_port")
	public String remotePort;
}
