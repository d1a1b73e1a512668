/*
 * Persists one chat room row in the room table, with lookup-or-create helpers keyed by room_id.
 * The save hooks copy each save into the matching group Session and, for newly inserted rooms with
 * needUpdate set, record the id in the static sRoomIds set. Membership lives in the room_contact
 * table, which the contact queries join against this row's Id.
 */
package com.meltavex.mobile.android.network.talk.db.module;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.meltavex.mobile.android.network.talk.db.CommonGroupFlag;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.RoomType;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Column;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Table;
import com.meltavex.mobile.android.network.talk.db.orm.query.Select;
import com.meltavex.mobile.android.network.talk.db.orm.util.Log;
import com.meltavex.mobile.android.network.talk.db.orm.util.SQLiteUtils;
import com.meltavex.mobile.android.network.talk.utils.T;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@Table("room")
public final class Room extends Model {

	private static final long serialVersionUID = 4613985465419227810L;
	@Column(unique = true, notNull = true, value = "room_id")
	public String roomId;

	@Column(notNull = true, value = "room_name")
	public String roomName;
	
	@Column(value = "common_group")
	public CommonGroupFlag commonGroup = CommonGroupFlag.UNCOMMON;
	
	@Column(value = "notification")
	public boolean isSendNotification = true;

	@Column(value = "unread_count")
	public Integer unreadCount = 0;
	
	@Column(value = "sn_set_unread")
	public boolean setUnreadCountFromSN;
	
	@Column(value="max_msgid")
	public Long maxMsgId = 0l;
	
	@Column(value = "valid")
	public boolean isValid = true;
	
	@Column(value="notify_msgid")
	public long lastNotifyMsgId = 0l;
	
	@Column(value = "room_owner")
	public Contact roomOwner;

	/**
	 * 此群待处理的最大消息id
	 */
	@Column(value = "pending_msg_id", notNull = true)
	public long pendingMaxMsgId = -1l;
	
	public boolean needUpdate = true;

	/**
	 * roomType
	 */
	@Column(value = "room_type", notNull = true)
	public RoomType roomType = RoomType.DISCUESSION_GROUP;

	@Column(value = "groupid")
	public String groupId;

	@Column(value = "groupheadurl")
	public String groupHeadUrl;

	@Column(value = "groupmembercount")
	public Integer groupMemberCount = 0;
	
	@Column(value = "maxmembercount")
	public Integer maxMemberCount = 0;

	@Column(value = "groupdescription")
	public String groupDescription;

	@Column(value = "groupownerid")
	public String groupOwnerId;

	@Column(value = "groupownername")
	public String groupOwnerName;

	@Column(value = "notifytype")
	public Integer notifyType = 0;
	
	/**
	 * 群的类型
	 */
	@Column(value = "grouptype")
	public Integer groupType = 0;
	
	@Column(value = "groupnumber")
	public String groupNumber;
	
	@Column(value = "usertype")
	public Integer userType;
	
	@Column(value="visibleType")
	public Integer visibleType = 0;
	
	/**
	 * 是否已加入lbs群
	 */
	@Column(value = "lbsgroup_has_joined")
	public boolean lbsgroupHasJoined = true;
	
	@Column(value="poiName")
	public String poiName;
	
	@Column(value="latitude")
	public double latitude = 0d;
	
	@Column(value="longitude")
	public double longitude = 0d;

	/**
	 * Room ids queued by sendQueryRoomInfo; as a set it keeps a repeated id once, and being static
	 * it is shared by all Room instances.
	 */
	static HashSet<String> sRoomIds = new HashSet<String>();
	
	/**
	 * Filled only by getRoomAndIsNew, with the numeric form of each room id it creates.
	 */
	public static ArrayList<Long> newGroupIds = new ArrayList<Long>();

	/**
	 * An existing row is renamed and saved again only when roomName is non-empty; a new row takes
	 * roomId as its name when roomName is empty, because room_name is not null.
	 */
	public static Room getRoom(String roomId, String roomName) {
		Room room = load(Room.class, "room_id=?", roomId);
		if (room != null) {
			if (!TextUtils.isEmpty(roomName)) {
				room.roomName = roomName;
				room.save();
			}
		} else {
			room = new Room();
			room.roomId = roomId;
			if (!TextUtils.isEmpty(roomName)) {
				room.roomName = roomName;
			} else {
				room.roomName = roomId;
			}
			room.save();
		}
		return room;
	}
	
	/**
	 * Same lookup as getRoom, but an existing row is returned untouched even if roomName differs,
	 * and the Boolean is true only when the row was created here.
	 */
	public static Pair<Room, Boolean> getRoomAndIsNew(String roomId, String roomName){
		Pair<Room,Boolean> resultPair = null;
		
		Room room = load(Room.class, "room_id=?", roomId);
		if (room != null) {
			resultPair = new Pair<Room, Boolean>(room, false);
		} else {
			room = new Room();
			room.roomId = roomId;
			if (!TextUtils.isEmpty(roomName)) {
				room.roomName = roomName;
			} else {
				room.roomName = roomId;
			}
			room.save();
			// A non-numeric id throws NumberFormatException after the row is already saved; "1024"
			// adds 1024L.
			newGroupIds.add(Long.parseLong(roomId));
			resultPair = new Pair<Room, Boolean>(room, true);
		}

		return resultPair;
	}
	
	/**
	 * Runs raw SQL and collects column 0 of each row as a string; on an exception it logs and
	 * returns the rows read so far, and the cursor is closed either way.
	 */
	private List<String> getStrListFromDataBase(String sql){
		List<String> map = new ArrayList<String>();
		Cursor cursor = null;
		cursor = SQLiteUtils.querySql(sql);
		try {
			if (cursor.moveToFirst()) {
                do{
                	map.add(cursor.getString(0));
    			}while (cursor.moveToNext());
			}
		} catch (Exception ex) {
			Log.e("Failed at getContactsNameList cursor.", ex);
		} finally{
			cursor.close();
		}
		
		return map;
	}
	
	public static void sendQueryRoomInfo(String roomId){
		if(!sRoomIds.contains(roomId)){
			sRoomIds.add(roomId);
		}
	}
	
	public static void updateSession(Room room){
		// Only the Session whose sid equals roomId with source GROUP is refreshed; if none exists
		// nothing is saved.
		Session s = load(Session.class, "sid = ? and source = ?", room.roomId, MessageSource.GROUP);
		if(s!=null){
			s.loadFromRoom(room);
			s.save();
			T.v("room Update Session :%s",s.toString());
		}
	}
	
	@Override
	public Room clone() {
		Room r = null;
		// If the superclass refuses cloning, the trace is printed and null is returned.
		try {
			r = (Room) super.clone();
			return r;
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return r;
	}
	
	public List<Contact> getContacts() {
		return new Select().from(Contact.class).
				where("Id in (select DISTINCT contact from room_contact where room = ?)", getId() ).execute();
	}
	
	public List<String> getContactsIdList() {
		// Joins room_contact to contact on this row's Id and returns each member's userid.
		return getStrListFromDataBase(String.format("SELECT contact.userid FROM contact INNER JOIN room_contact ON contact.Id=room_contact.contact WHERE room_contact.room=%s", getId()));
	}
	
	public List<String> getContactsNameList() {
		// LIMIT 8 caps the result at eight names; with no ORDER BY, which eight is left to SQLite.
		return getStrListFromDataBase(String.format("SELECT contact.username FROM contact INNER JOIN room_contact ON contact.Id=room_contact.contact WHERE room_contact.room=%s LIMIT 8", getId()));
	}
	
	public List<MessageHistory> getMessage() {
		return getMany(MessageHistory.class, "room");
	}
	
	public boolean isTooManyUnreadcount() {
		// Inclusive threshold: 39 gives false, 40 gives true.
		return unreadCount >= 40;
	}
	
	@Override
	public void onAfterSave(boolean isNew) {
		super.onAfterSave(isNew);
		// Runs on every save, new or not, so each change reaches the group Session; the info query
		// is queued only on first insert.
		updateSession(this);
		if(isNew && needUpdate){
			sendQueryRoomInfo(roomId);
		}
	}

	@Override
	public void onBeginSave(boolean isNew) {
		// A new row with no groupId inherits roomId, e.g. roomId "1024" gives groupId "1024".
		if(isNew && TextUtils.isEmpty(groupId))
			groupId = roomId;
	}

	@Override
	public String toString() {
		return "Room{" + "roomId='" + roomId + '\'' + ", roomName='"
				+ roomName + '\'' +
				 ", commonGroup=" + commonGroup +
				", isSendNotification=" + isSendNotification + ", unreadCount="
				+ unreadCount + ", maxMsgId=" + maxMsgId +
				", lastNotifyMsgId=" + lastNotifyMsgId + 
				", isValid=" + isValid + 
				", pendingMaxMsgId=" + pendingMaxMsgId + 
				 ", groupId=" + groupId +
				 ", groupHeadUrl=" + groupHeadUrl +
				", groupMemberCount=" + groupMemberCount +
				 ", groupDescription=" + groupDescription +
				 ", groupOwnerId=" + groupOwnerId +
				 ", groupOwnerName=" + groupOwnerName +
				'}';
	}
}
