/*
 * Info holds a name and a description as strings under the "info" name, the type of Message's info
 * child.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Info extends XMPPNode {
	private static final long serialVersionUID = -8717315537483722176L;

	public Info() {
		super("info");
	}

	@Xml(value = "name")
	public String name;

	@Xml(value = "description")
	public String description;
}
