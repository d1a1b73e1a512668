/*
 * DelMsg carries an id and a message key, both null until filled, under the "delmsg" name that
 * Query uses for its delMsg child.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class DelMsg extends XMPPNode {
	private static final long serialVersionUID = 2683794667741976245L;

	public DelMsg() {
		super("delmsg");
	}

	@Xml(value = "id")
	public String id = null;
	
	@Xml(value = "msgkey")
	public String msgKey = null;
}
