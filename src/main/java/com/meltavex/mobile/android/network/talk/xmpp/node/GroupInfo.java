/*
 * GroupInfo carries a group's head image URL, description, title, type, id and invite text as
 * plain strings under the "groupinfo" name. RichBody keeps a list of them, so one rich body can
 * describe several groups.
 */
package com.meltavex.mobile.android.network.talk.xmpp.node;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;
import com.meltavex.mobile.android.network.talk.xmpp.Xml;

public class GroupInfo extends XMPPNode {

	private static final long serialVersionUID = -7953261460368034481L;

	public GroupInfo() {
		super("groupinfo");
	}

	@Xml(value = "group_head_url")
	public String groupHeadUrl;

	@Xml(value = "group_description")
	public String groupDescription;

	@Xml(value = "group_title")
	public String groupTitle;

	@Xml(value = "group_type")
	public String groupType;

	@Xml(value = "group_id")
	public String groupId;

	@Xml(value = "invite_desc")
	public String inviteDesc;
}
