/*
 * Presence models a presence element holding routing, type and state strings, relay and stun
 * children, message counters, times and ids, and an x child. It implements IMessageNode by
 * returning maxid as both the message id and the last message id. getFromId cuts the id out of
 * from without catching errors, unlike Message's version.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import android.text.TextUtils;

import com.meltavex.mobile.android.network.talk.xmpp.IMessageNode;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Presence extends XMPPNode implements IMessageNode {
	private static final long serialVersionUID = -5455072142363094103L;

	public Presence() {
		super("presence");
	}

	@Xml(value = "from")
	public String from;

	@Xml(value = "to")
	public String to;

	@Xml(value = "type")
	public String type;

	@Xml(value = "relay")
	public Relay relay;

	@Xml(value = "state")
	public String state;

	@Xml(value = "stun")
	public Stun stun;

	@Xml(value = "connect_id")
	public String connectId;

	@Xml(value = "chat_type")
	public String chatType;

	@Xml(value = "msgid")
	public String msgId;

	@Xml(value = "text")
	public String text;

	@Xml(value = "fname")
	public String fname;

	@Xml(value = "count")
	public String count;

	@Xml(value = "time")
	public String time;

	@Xml(value = "maxid")
	public String maxId;

	@Xml(value = "msgkey")
	public String msgkey;

	@Xml(value = "x")
	public X x = null;

	//获得的是不带后缀的id
	public String getFromId() {
		// The asserts run only when assertions are enabled. Without them a null from throws
		// NullPointerException, and a from without "@" makes indexOf return -1, so substring
		// throws. "1001@talk" gives "1001".
		assert !TextUtils.isEmpty(from);
		assert from.contains("@");
		return from.substring(0, from.indexOf("@"));
	}

	@Override
	public String getMsgId() {
		return maxId;
	}

	@Override
	public String getLastMsgId() {
		return maxId;
	}
}
