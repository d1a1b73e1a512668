/*
 * Photos lists Photo entries under "photo", starting from an empty list. Album holds one Photos
 * node, giving an album, photos, photo nesting.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

import java.util.ArrayList;

public class Photos extends XMPPNode {
	private static final long serialVersionUID = 6123052570988260985L;

	public Photos() {
		super("photos");
	}

	@Xml("photo")
	public ArrayList<Photo> photoList = new ArrayList<Photo>();
}
