/*
 * Photo holds an id and two image URLs. imgLargeUrl is bound to img_main and imgMainUrl to
 * img_head, so the Java names and the @Xml names differ.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Photo extends XMPPNode {
	private static final long serialVersionUID = 5095905619489194083L;

	public Photo() {
		super("photo");
	}

	@Xml("id")
	public String id;

	@Xml("img_main")
	public String imgLargeUrl;

	@Xml("img_head")
	public String imgMainUrl;

}
