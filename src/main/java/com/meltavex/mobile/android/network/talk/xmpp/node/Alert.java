/*
 * Alert holds a code, a message key and plain and rich descriptions as strings under the "alert"
 * name, the type of Message's alert child.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Alert extends XMPPNode {
	private static final long serialVersionUID = 6178617564362285867L;

	public Alert() {
		super("alert");
	}

	@Xml(value = "code")
	public String code;

	@Xml(value = "msgkey")
	public String msgkey;

	@Xml(value = "description")
	public String description;

	@Xml(value = "richdesc")
	public String richdesc;
}
