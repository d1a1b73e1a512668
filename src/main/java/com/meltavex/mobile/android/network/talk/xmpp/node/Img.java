/*
 * Img describes a picture by head, original and source addresses, type, message key, width, height
 * and resource id, all as strings, so callers must parse width and height. RichBody lists Img
 * under "img", while Body names its Img field "image".
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Img extends XMPPNode {
	private static final long serialVersionUID = -4746005262960985628L;

	public Img() {
		super("img");
	}

	@Xml(value = "headsrc")
	public String headSrc;

	@Xml(value = "originalsrc")
	public String originalSrc;

	@Xml(value = "source")
	public String source;

	@Xml(value = "type")
	public String imageType;

	@Xml(value = "msgkey")
	public String msgkey;

	@Xml(value = "width")
	public String width;

	@Xml(value = "height")
	public String height;

	@Xml(value = "resourseid")
	public String resourceId;
}
