package com.meltavex.mobile.android.network.talk.actions.action.message;

import com.meltavex.mobile.android.network.talk.Action2;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.module.Room;
import com.meltavex.mobile.android.network.talk.db.orm.Model;

import net.selnedor.Chat$SR;

/**
 * Waits for the send receipt (SR) of one sent message, matched by local id, and stores the
 * outcome: the server key and SEND_SUCCESS, or SEND_FAILED when the server reports an error.
 */
public class BaseSendAction2 extends Action2<Chat$SR> {

	/** The largest message key stored locally for a conversation; a new message is sent with it. */
	public interface PendingMsgImpl {
		long getLocalMaxMsgId(long sid);
	}

	public static final PendingMsgImpl SINGLE_CHAT_PENGMSG_IMPL = new PendingMsgImpl() {
		@Override
		public long getLocalMaxMsgId(long sid) {
			Contact contact = Model.load(Contact.class, "userid = ?", String.valueOf(sid));
			return contact == null || contact.maxMsgId == null ? 0 : contact.maxMsgId;
		}
	};

	public static final PendingMsgImpl GROUP_CHAT_PENGMSG_IMPL = new PendingMsgImpl() {
		@Override
		public long getLocalMaxMsgId(long sid) {
			Room room = Model.load(Room.class, "room_id = ?", String.valueOf(sid));
			return room == null || room.maxMsgId == null ? 0 : room.maxMsgId;
		}
	};

	private final MessageHistory mHistory;

	public BaseSendAction2(MessageHistory history) {
		super(Chat$SR.class);
		mHistory = history;
	}

	@Override
	public boolean checkActionType(Chat$SR node) {
		return String.valueOf(node.getLocalid()).equals(mHistory.localId);
	}

	@Override
	public boolean isDeleteActionAfterRecv() {
		return true;
	}

	@Override
	public boolean needTransaction() {
		return true;
	}

	@Override
	public void handleMessage(Chat$SR node) {
		if (node.hasErrorCode() && node.getErrorCode() != 0) {
			mHistory.status = MessageStatus.SEND_FAILED;
			mHistory.save();
			return;
		}
		mHistory.msgKey = node.getMsgkey();
		mHistory.lastMsgKey = node.getLastMsgKey();
		mHistory.status = MessageStatus.SEND_SUCCESS;
		mHistory.save();
		if (mHistory.source == MessageSource.GROUP) {
			Room room = Model.load(Room.class, "room_id = ?", mHistory.sessionId);
			if (room != null && (room.maxMsgId == null || room.maxMsgId < mHistory.msgKey)) {
				room.maxMsgId = mHistory.msgKey;
				room.save();
			}
		} else {
			Contact contact = Model.load(Contact.class, "userid = ?", mHistory.sessionId);
			if (contact != null && (contact.maxMsgId == null || contact.maxMsgId < mHistory.msgKey)) {
				contact.maxMsgId = mHistory.msgKey;
				contact.save();
			}
		}
	}
}
