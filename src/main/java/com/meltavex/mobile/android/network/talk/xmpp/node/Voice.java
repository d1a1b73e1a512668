/*
 * Models a voice element with six string fields bound through @Xml; unlike Video, none has a
 * default, so any value left unset stays null.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Voice extends XMPPNode {

	private static final long serialVersionUID = -5172691385978591095L;
	@Xml("src")
	public String src;   
	@Xml("mg3src")
	public String mp3src;
	@Xml("filename")
	public String filename;   
	@Xml("playtime")
	public String playTime;
	@Xml("mode")
	public String mode;
	@Xml("url")
	public String url;
	public Voice() {
		super("voice");
	}
	
}
