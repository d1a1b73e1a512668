/*
 * Ack maps an "ack" node whose @Xml fields hold message keys, a local id, sender, receiver, flag,
 * type and chat type as strings. Through IMessageNode it reports msgkey as the message id and
 * last_msgkey as the last id, the same pair Message returns.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.IMessageNode;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class Ack extends XMPPNode implements IMessageNode {
	private static final long serialVersionUID = -5808778893843756448L;

	public Ack() {
		super("ack");
	}

	@Xml(value = "msgkey")
	public String msgkey;

	@Xml(value = "local_id")
	public String localId;

	@Xml(value = "last_msgkey")
	public String lastMsgkey;

	@Xml(value = "from")
	public String from;

	@Xml(value = "to")
	public String to;

	@Xml(value = "ext_flag")
	public String extFlag;

	@Xml(value = "type")
	public String type;

	@Xml(value = "chat_type")
	public String chatType;

	@Override
	public String getMsgId() {
		// Returns the msgkey field as it stands, null until it is set.
		return msgkey;
	}

	@Override
	public String getLastMsgId() {
		return lastMsgkey;
	}
}
