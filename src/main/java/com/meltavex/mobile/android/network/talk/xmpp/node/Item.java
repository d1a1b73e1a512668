/*
 * Item is a general item node carrying ids, names, URLs and a publish time as strings or generic
 * nodes, an embedded Message, and lists of members and nested items, so items can form a tree.
 * Query, NewsItems and Item itself keep lists of them. The url name is bound to both a String and
 * an XMPPNode field.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 *
 *Feed节点中嵌套的item节点
 *@see Feed
 */
public class Item extends XMPPNode {
	private static final long serialVersionUID = 7676826182728781259L;

	public Item() {
		super("item");
	}

	@Xml(value = "id")
	public String id;

	@Xml(value = "type")
	public String type;

	//*************群相关********************/
	@Xml(value = "relationtype")
	public String relationType;

	@Xml("count")
	public String count;

	@Xml(value = "uid")
	public String uid = null;

	@Xml("url")
	public XMPPNode urlNode;

	//****************PMS相关******************/
	@Xml("msgid")
	public String msgId = null;
	
	@Xml(value = "lmax_msgid")
	public String localMaxMsgId = null;

	@Xml(value = "name")
	public String name = null;

	@Xml("pub_time")
	public XMPPNode pubTime;

	@Xml("headurl")
	public String headUrl;

	@Xml("portrait")
	public String portrait;

	@Xml("title")
	public XMPPNode title;

	@Xml("content")
	public XMPPNode content;

	@Xml("url")
	public String url;

	@Xml("cover")
	public XMPPNode cover;

	@Xml("digest")
	public XMPPNode digest;

	@Xml("action")
	public XMPPNode action;

	@Xml("message")
	public Message message;

	@Xml("item")
	public List<Item> items = new LinkedList<Item>();

	@Xml("member")
	public ArrayList<XMPPNode> members = new ArrayList<XMPPNode>();
	
	@Xml("roomname")
	public String roomName;
	
	@Xml("roomId")
	public String roomId;

	/**
	 * Parses count as a decimal int and falls back to 0 on any exception. "12" gives 12, but null,
	 * "abc" and "3000000000" (beyond int range) also give 0, so a result of 0 cannot tell a real
	 * zero from a missing or bad value.
	 */
	public int getCount() {
		int result = 0;
		try {
			result = Integer.parseInt(count);
		} catch (Exception e) {
			result = 0;
		}
		return result;
	}
}
