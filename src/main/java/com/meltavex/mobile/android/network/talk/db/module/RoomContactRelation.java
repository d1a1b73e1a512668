/*
 * Maps one row of the room_contact join table, linking a Room to a Contact; both references are
 * required columns, and Room's contact queries read this table.
 */
package com.meltavex.mobile.android.network.talk.db.module;

import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Column;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Table;

@Table("room_contact")
public final class RoomContactRelation extends Model {

	private static final long serialVersionUID = -4840385667207719065L;
	@Column(notNull = true, value = "room")
	public Room room;

	@Column(notNull = true, value = "contact")
	public Contact contact;

	@Override
	public RoomContactRelation clone() {
		RoomContactRelation c = null;
		try {
			c = (RoomContactRelation) super.clone();
			c.room = room.clone();
			c.contact = contact.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return c;
	}
}
