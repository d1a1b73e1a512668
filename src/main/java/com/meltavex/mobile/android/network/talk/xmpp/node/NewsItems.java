/*
 * NewsItems lists Item nodes under the "item" name, in an ArrayList created empty with the object
 * so the list is never null after construction.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

import java.util.ArrayList;

public class NewsItems extends XMPPNode {
	private static final long serialVersionUID = -7411640003582082516L;

	public NewsItems() {
		super("newsitems");
	}

	@Xml("item")
	public ArrayList<Item> newsItems = new ArrayList<Item>();
}
