/*
 * Message maps a message element. It holds routing and identity attributes and counts and times as
 * strings, optional nested rich body, feed, video, x, body, alert, info and error nodes, and
 * sender details as generic nodes. It implements IMessageNode through msgkey and last_msgkey and
 * overrides getId to return the id attribute. The from and to helpers split on "@" and catch any
 * exception, returning an empty string instead.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.IMessageNode;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

/**
 * xmpp协议的message node
 */
public class Message extends XMPPNode implements IMessageNode {

	private static final long serialVersionUID = -6339173200743567888L;

	public Message() {
		super("message");
	}

	//<message>标签上的属性
	/** 消息来源的id@domain，可解析出id(@前的数字)使用{@link #getFromId()} */
	@Xml(value = "from")
	public String from = null;

	/** 消息目标的id@domain，可解析出id(@前的数字)使用{@link #getToId()} */
	@Xml(value = "to")
	public String to = null;

	@Xml(value = "id")
	public String id = null;

	/** msg的类型，告诉客户端，这条消息是什么类型的 */
	@Xml("type")
	public String type = null;
	
	/**单聊的子类型 */
	@Xml("subtype")
	public String subType;

	/**消息的key，见{@link #getMsgId()} */
	@Xml(value = "msgkey")
	public String msgkey;

	@Xml(value = "last_msgkey")
	public String lastMsgkey;

	@Xml(value = "retry")
	public String retry;

	@Xml(value = "fname")
	public String fname;
	
	/** 消息条数 */
	@Xml("count")
	public String count = null;

	@Xml("feed")
	public String feed = null;

	@Xml("richbody")
	public RichBody richBody = null;

	@Xml("time")
	public String time = null;

	/** 群消息的发送者id */
	@Xml("fromId")
	public String fromId = null;

	/** 群消息的发送者姓名 */
	@Xml("user_name")
	public XMPPNode fromName = null;

	/** 群消息的发送者头像url */
	@Xml("head_url")
	public XMPPNode fromHead = null;

	/** 来源id */
	@Xml("source_id")
	public XMPPNode sourceId = null;

	/** 消息id节点 */
	@Xml("Id")
	public XMPPNode msgId = null;

	@Xml("pull")
	public XMPPNode pull = null;

	/** feed节点 */
	@Xml("feed")
	public Feed feedNode = null;

	/** 视频 */
	@Xml("video")
	public Video videoNode = null;

	/** 群消息的接收者id */
	@Xml("toId")
	public String toId = null;

	@Xml("x")
	public X x;

	//<message>里面的子节点
	
	@Xml("body")
	public Body body;

	@Xml("alert")
	public Alert alert;

	@Xml("info")
	public Info info;

	@Xml("error")
	public Error error;

	/** id@domain，解析出域名可用{@link #getFromDomain()} */
	public String getFromId() {
		// Returns the text before the first "@": "1001@talk" gives "1001" and a value without "@"
		// comes back whole. A null from throws inside the try, so the method returns "".
		String result = "";
		try {
			result = from.split("[@]")[0];
		} catch (Exception e) {
		}
		return result;
	}

	/** id@domain，解析出@前的id */
	public String getToId() {
		String result = "";
		String[] s;
		try {
			// Uses the same rule as getFromId, applied to the to field.
			s = to.split("[@]");
			result = s[0];
		} catch (Exception e) {
		}
		return result;
	}
	
	/** id@domain，解析出id可用{@link #getFromId()} */
	public String getFromDomain() {
		String result = "";
		try {
			// Takes the second piece of the split: "1001@talk" gives "talk" and "a@b@c" gives "b".
			// A null from, a from without "@", or "1001@" (split drops trailing empty pieces)
			// raises an exception that is caught, giving "".
			result = from.split("[@]")[1];
		} catch (Exception e) {
		}
		return result;
	}

	/** 消息的key */
	@Override
	public String getMsgId() {
		return msgkey;
	}

	/**
	 * 服务端已下发过的最后一条消息ID。
	 */
	@Override
	public String getLastMsgId() {
		return lastMsgkey;
	}

	@Override
	public String getId() {
		return id;
	}

}
