/*
 * Query maps a query element: xmlns, prefix and version attributes, then error and delmsg
 * children, an item list, a member list, and details such as id, creator, name, block value and
 * head URL as generic nodes. The names type and relationtype are each bound to both a String field
 * and an XMPPNode field. Both lists start empty.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * xmpp协议的query node
 */
public class Query extends XMPPNode {

	private static final long serialVersionUID = 7673614856122923827L;

	public Query() {
		super("query");
	}

	//<query>标签上的属性
	@Xml("xmlns")
	public String xmlns = null;

	@Xml("prefix")
	public String prefix = null;

	@Xml("version")
	public String version = null;

	//<query>里面的子节点
	@Xml(value = "relationtype")
	public String relationType;

	@Xml("error")
	public Error error;

	@Xml("delmsg")
	public DelMsg delMsg;

	@Xml("item")
	public List<Item> items = new LinkedList<Item>();

	@Xml(value = "type")
	public XMPPNode typeNode;

	@Xml("itemscount")
	public XMPPNode itemsCount;

	@Xml(value = "relationtype")
	public XMPPNode relationTypeNode;

	@Xml("id")
	public XMPPNode id;

	@Xml("blockvalue")
	public XMPPNode blockValue;

	@Xml("creator")
	public XMPPNode creator;

	@Xml("name")
	public XMPPNode name = null;

	@Xml(value = "type")
	public String type;

	@Xml("member")
	public ArrayList<XMPPNode> members = new ArrayList<XMPPNode>();

	@Xml("headUrl")
	public XMPPNode headUrl;
}
