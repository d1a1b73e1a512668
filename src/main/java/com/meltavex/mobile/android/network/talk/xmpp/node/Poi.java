/*
 * Poi describes a place with address, longitude, latitude and a map URL, all kept as text.
 * address, lon and lat are each bound to both a String field and an XMPPNode field, and RichBody
 * keeps a list of Poi nodes.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Poi extends XMPPNode {
	private static final long serialVersionUID = 7415146656979389763L;

	public Poi() {
		super("poi");
	}

	@Xml("address")
	public String address;

	@Xml("lon")
	public String longitude;

	@Xml("lat")
	public String latitude;
	
	@Xml("address")
	public XMPPNode addressNode;
	
	@Xml("lon")
	public XMPPNode longitudeNode;
	
	@Xml("lat")
	public XMPPNode latitudeNode;
	
	@Xml("mapurl")
	public String mapurl;
}
