package com.meltavex.mobile.android.network.talk.db.module;

import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Column;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Table;
import com.meltavex.mobile.android.network.talk.db.orm.query.Select;

/**
 * One row per conversation: who it is with and its latest message.
 */
@Table("session")
public final class Session extends Model {

	private static final long serialVersionUID = 6470372181652470431L;

	@Column(notNull = true, value = "sid")
	public String sid;

	@Column(notNull = true, value = "source")
	public MessageSource source;

	@Column("name")
	public String name;

	@Column("head_url")
	public String headUrl;

	@Column("content")
	public String content;

	@Column("msg_type")
	public MessageType msgType;

	@Column("time")
	public long time;

	@Column("unread_count")
	public Integer unreadCount = 0;

	/**
	 * Sets every session's latest message again from the history table; a session left without
	 * messages is removed.
	 */
	public static void reloadAll() {
		for (Session s : new Select().from(Session.class).execute()) {
			MessageHistory last = new Select().from(MessageHistory.class)
					.where("to_id = ? and msg_source = ? and deleted = 0", s.sid, s.source)
					.orderBy("msg_key desc, Id desc").executeSingle();
			if (last == null) {
				s.delete();
			} else {
				s.loadFromMessage(last);
				s.save();
			}
		}
	}

	/**
	 * Creates the message's session if needed and makes the message its latest one unless the
	 * session already shows a newer message.
	 */
	public static void updateSession(MessageHistory history) {
		if (history.isDeleted || history.sessionId == null) {
			return;
		}
		Session s = load(Session.class, "sid = ? and source = ?", history.sessionId, history.source);
		if (s == null) {
			s = new Session();
			s.sid = history.sessionId;
			s.source = history.source;
		} else if (s.time > history.timeStamp) {
			return;
		}
		s.loadFromMessage(history);
		if (s.source == MessageSource.GROUP) {
			Room room = load(Room.class, "room_id = ?", s.sid);
			if (room != null) {
				s.loadFromRoom(room);
			}
		} else {
			Contact contact = load(Contact.class, "userid = ?", s.sid);
			if (contact != null) {
				s.loadFromContact(contact);
			}
		}
		s.save();
	}

	private void loadFromMessage(MessageHistory history) {
		content = history.text;
		msgType = history.type;
		time = history.timeStamp;
	}

	public void loadFromContact(Contact contact) {
		name = contact.userName;
		headUrl = contact.headUrl;
		unreadCount = contact.unreadCount;
	}

	public void loadFromRoom(Room room) {
		name = room.roomName;
		headUrl = room.groupHeadUrl;
		unreadCount = room.unreadCount;
	}

	@Override
	public String toString() {
		return "Session{sid='" + sid + "', source=" + source + ", name='" + name + "', content='"
				+ content + "', time=" + time + ", unreadCount=" + unreadCount + '}';
	}
}
