/*
 * Body gathers what a body element can hold: scalar strings such as type, sid, version, msgkey and
 * action; single success, auth, text, voice and image children; and lists of push messages,
 * messages and news statuses. The lists are created empty with the object, so they are non-null
 * from construction, and Stream keeps a list of Body nodes.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Body extends XMPPNode {
	private static final long serialVersionUID = -3952579053536449206L;

	public Body() {
		super("body");
	}

	@Xml(value = "type")
	public String type;

	@Xml(value = "sid")
	public String sid;

	@Xml(value = "version")
	public String version;

	@Xml(value = "success")
	public Success success;

	@Xml(value = "auth")
	public XMPPNode auth;

	@Xml(value = "msgkey")
	public String msgkey;

	@Xml(value = "action")
	public String action;

	@Xml(value = "text")
	public XMPPNode text;

	@Xml(value = "voice")
	public Voice voice;

	@Xml(value = "image")
	public Img img;

	@Xml(value = "pushmsg")
	public ArrayList<PushMessage> pushMessages = new ArrayList<PushMessage>();

	@Xml("message")
	public LinkedList<Message> messages = new LinkedList<Message>();

	@Xml("newsstatus")
	public List<NewsStatus> newsStatuses = new ArrayList<NewsStatus>();
}
