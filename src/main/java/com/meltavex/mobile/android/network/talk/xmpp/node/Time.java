/*
 * Models an empty time element with no fields; the constructor only supplies the tag name.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

/**
 * 样例：&lt;time/&gt;
 */
public class Time extends XMPPNode{
	
	private static final long serialVersionUID = -5146009351090051838L;

	public Time() {
		
		super("time");
	}
}
