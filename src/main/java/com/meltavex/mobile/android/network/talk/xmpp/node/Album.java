/*
 * Album groups an id, a title and a nested Photos node, which lists Photo entries, under the
 * "album" name that RichBody uses for its album list.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Album extends XMPPNode {
	private static final long serialVersionUID = -8117906891159123355L;

	public Album() {
		super("album");
	}

	@Xml("id")
	public String id;

	@Xml("title")
	public String title;

	@Xml("photos")
	public Photos photos;

}
