package com.meltavex.mobile.android.network.talk.db;

import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.module.Room;
import com.meltavex.mobile.android.network.talk.db.orm.query.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupDao extends BaseTalkDao {
    /**
     * The last count messages of a room, skipping the fetchFrom newest ones, oldest first; empty
     * for an unknown room.
     */
    public static List<MessageHistory> getLastMessageByUid(Room room, int count, int fetchFrom) {
        if (room == null) {
            return new ArrayList<MessageHistory>();
        }
        List<MessageHistory> list = new Select().from(MessageHistory.class)
                .where("room = ? and msg_source = ? and deleted = 0", room, MessageSource.GROUP)
                .orderBy("msg_key desc, Id desc").limit(count).offset(fetchFrom).execute();
        Collections.reverse(list);
        return list;
    }
}
