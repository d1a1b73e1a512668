/*
 * Models a video element with six @Xml-bound string fields, each starting empty so an unset one
 * reads as an empty string rather than null.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Video extends XMPPNode{

	private static final long serialVersionUID = -3563983688506826153L;
	@Xml("playtime")
	public String playtime = "";
	@Xml("size")
	public String size = "";
	@Xml("thumbnail")
	public String thumbnail = "";
	@Xml("id")
	public String id = "";
	/**
	 * The field is named videoUrl but is bound to the src key.
	 */
	@Xml("src")
	public String videoUrl = "";
	@Xml("result")
	public String result = "";
	public Video() {
		
		super("video");
	}
}
