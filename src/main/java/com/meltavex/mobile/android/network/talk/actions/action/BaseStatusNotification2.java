package com.meltavex.mobile.android.network.talk.actions.action;

import com.meltavex.mobile.android.network.talk.Action2;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.module.Room;

import net.ProtocolFactory;
import net.selnedor.Chat$SN;

/**
 * A new-message notice (SN): the conversation's unread count and the largest key still to fetch
 * are stored on its contact or room.
 */
public class BaseStatusNotification2 extends Action2<Chat$SN> {

	public BaseStatusNotification2(Class<Chat$SN> nodeClass) {
		super(nodeClass);
	}

	@Override
	public void handleMessage(Chat$SN node) {
		onRecvNode(node);
	}

	public void onRecvNode(Chat$SN node) {
		if (node.getChatType() == ProtocolFactory.CHAT_TYPE) {
			Contact contact = Contact.getContactIfNull(String.valueOf(node.getFrom()));
			contact.unreadCount = node.getCount();
			contact.setUnreadCountFromSN = true;
			contact.pendingMaxMsgId = Math.max(contact.pendingMaxMsgId, node.getMaxid());
			contact.save();
			if (contact.isTooManyUnreadcount()) {
				TalkManager.INSTANCE.sendTooManyUnreadBroadcast(contact.userId, MessageSource.SINGLE);
			}
		} else {
			Room room = Room.getRoom(String.valueOf(node.getTo()), null);
			room.unreadCount = node.getCount();
			room.setUnreadCountFromSN = true;
			room.pendingMaxMsgId = Math.max(room.pendingMaxMsgId, node.getMaxid());
			room.save();
			if (room.isTooManyUnreadcount()) {
				TalkManager.INSTANCE.sendTooManyUnreadBroadcast(room.roomId, MessageSource.GROUP);
			}
		}
	}
}
