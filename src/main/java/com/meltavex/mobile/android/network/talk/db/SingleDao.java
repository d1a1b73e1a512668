package com.meltavex.mobile.android.network.talk.db;

import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.orm.query.Select;

import java.util.Collections;
import java.util.List;

public class SingleDao extends BaseTalkDao {
    /**
     * The last count messages of a single chat, skipping the fetchFrom newest ones, oldest first.
     */
    public static List<MessageHistory> getLastMessageByUid(long uid, int count, int fetchFrom) {
        List<MessageHistory> list = new Select().from(MessageHistory.class)
                .where("to_id = ? and msg_source = ? and deleted = 0", String.valueOf(uid), MessageSource.SINGLE)
                .orderBy("msg_key desc, Id desc").limit(count).offset(fetchFrom).execute();
        Collections.reverse(list);
        return list;
    }
}
