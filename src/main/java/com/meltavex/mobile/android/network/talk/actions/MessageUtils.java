/*
 * Loads chat history for a session and keeps stored message keys consistent. getHistoryMessage
 * runs as a DB request and reads local history; if that is short or the last message is not valid,
 * it asks the server, saves the reply, raises the contact or room maxMsgId, then re-reads and
 * delivers the local list. deleteMessage removes one row and, when that row held the session's
 * highest key, moves maxMsgId back and rewrites later keys before reloading all sessions.
 */
package com.meltavex.mobile.android.network.talk.actions;

import com.meltavex.mobile.android.network.talk.db.BaseTalkDao;
import com.meltavex.mobile.android.network.talk.db.GroupDao;
import com.meltavex.mobile.android.network.talk.db.MessageDirection;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.SingleDao;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.module.Room;
import com.meltavex.mobile.android.network.talk.db.module.Session;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.db.orm.query.Update;
import com.meltavex.mobile.android.network.talk.eventhandler.SampleDBUIRequest;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DBEvent;
import com.meltavex.mobile.android.network.talk.actions.action.responsable.ObtainHistoryMessage;
import com.meltavex.mobile.android.network.talk.actions.action.responsable.ReqHistoryNodeMessage;

import java.util.ArrayList;
import java.util.List;

import net.selnedor.Chat$Msg;

public enum MessageUtils {
    INSTANCE;

    /**
     * Long.MAX_VALUE as text, used as the starting key when the last message key is "0", so the
     * request starts above every real key.
     */
    public static final String MAX_MSG_ID = String.valueOf(Long.MAX_VALUE);

    public void getHistoryMessage(final IObtainHistory lastMessage, final int count, final IGetHistoryMessage iGetMessage, final int fetchFrom) {
        DBEvent.sendDbRequest(new SampleDBUIRequest() {

            @Override
            public void dbOperation() {

                List<MessageHistory> list = null;
                // Any source other than SINGLE takes the group path and loads the Room by session
                // id.
                switch (lastMessage.getSource()) {
                    case SINGLE:
                        list = SingleDao.getLastMessageByUid(Long.parseLong(lastMessage.getSessionId()), count, fetchFrom);
                        break;
                    case GROUP:
                    default:
                        Room room = Model.load(Room.class, "room_id = ?", lastMessage.getSessionId());
                        list = GroupDao.getLastMessageByUid(room, count, fetchFrom);
                        break;
                }

                // Goes to the network when fewer than count messages are stored, for example 5
                // found for a count of 20, or when lastMessage reports itself as not valid. The
                // session id and any msgkey other than "0" must parse as longs here.
                if (list.size() < count || !lastMessage.isValid()) { // 请求网络

                    ReqHistoryNodeMessage node = new ReqHistoryNodeMessage(ObtainHistoryMessage.createNode(Long.parseLong(lastMessage.getSessionId()), Long.parseLong(lastMessage.getMsgkey().equals("0") ? MAX_MSG_ID : lastMessage.getMsgkey())), new ObtainHistoryMessage() {

                        @Override
                        public void onRecvMessages(List<Chat$Msg> msgs) {
                            // An empty reply skips saving, but the local list is still re-read and
                            // delivered below.
                            if (!msgs.isEmpty()) {
                                ArrayList<MessageHistory> historys = new ArrayList<MessageHistory>(msgs.size());
                                for (Chat$Msg msg : msgs) {
                                    if (msg != null) {
                                        historys.addAll(MessageHistory.getModulesFromNode(msg));
                                    }
                                }

                                if (!historys.isEmpty()) {
                                MessageSource msgSource = historys.get(0).source;

                                String sid = historys.get(0).sessionId;

                                long maxMsgKey = historys.get(0).msgKey;

                                // Keeps the largest key; for example, keys 101, 105 and 103 give
                                // 105. That key is then also written into this session's failed
                                // sends whose key is still 0.
                                for (MessageHistory history : historys) {
                                    maxMsgKey = history.msgKey > maxMsgKey ? history.msgKey : maxMsgKey;

                                }

                                // 存储到DB
                                Model.transactionSave(historys);

                                // 防lastMsgKey > msg_key
                                new Update(MessageHistory.class).set("msg_key = ?", maxMsgKey).where("to_id = ? and msg_source = ? and msg_key = ? and status = ?", sid, msgSource, 0,
                                        MessageStatus.SEND_FAILED).execute();

                                // maxMsgId only moves upward: it is set when missing or lower than
                                // the new maximum, and a missing Room or Contact is left alone.
                                if (msgSource == MessageSource.GROUP) {
                                    Room room = Model.load(Room.class, "room_id = ?", sid);
                                    if (room != null && (room.maxMsgId == null || room.maxMsgId < maxMsgKey)) {
                                        room.maxMsgId = maxMsgKey;
                                        room.save();
                                    }
                                } else {
                                    Contact contact = Model.load(Contact.class, "userid = ?", sid);
                                    if (contact != null && (contact.maxMsgId == null || contact.maxMsgId < maxMsgKey)) {
                                        contact.maxMsgId = maxMsgKey;
                                        contact.save();
                                    }
                                }
                                }
                            }

                            // The list is re-read from the database instead of being built from
                            // the reply, so the callback receives saved rows in the same form as
                            // on the local path.
                            List<MessageHistory> list = null;
                            switch (lastMessage.getSource()) {
                                case SINGLE:
                                    list = SingleDao.getLastMessageByUid(Long.parseLong(lastMessage.getSessionId()), count, fetchFrom);
                                    break;
                                case GROUP:
                                default:
                                    Room room = Model.load(Room.class, "room_id = ?", lastMessage.getSessionId());
                                    list = GroupDao.getLastMessageByUid(room, count, fetchFrom);
                                    break;
                            }

                            if (iGetMessage != null) {
                                iGetMessage.onGetMessageHistory(list);
                            }
                        }
                    }) {

                        @Override
                        public void onStatusChanged(int functionStatus) {
                            super.onStatusChanged(functionStatus);
                            // Statuses 3 and 5 report failure with the requested count; any other
                            // status reaches only the superclass handler.
                            switch (functionStatus) {
                                case 3:
                                case 5:
                                    if (iGetMessage != null) {
                                        iGetMessage.onGetFailed(count);
                                    }
                                    break;
                            }
                        }

                    };
                    node.send();
                } else {
                    // Enough local rows and a valid last message, so the local list is delivered
                    // without a network call.
                    if (iGetMessage != null) {
                        iGetMessage.onGetMessageHistory(list);
                    }
                }
            }

            @Override
            public void onDbOperationFinishInUI() {
            }
        });
    }

    /**
     * Runs on the caller's thread. If the deleted row held the session's maxMsgId, maxMsgId falls
     * back to the row's lastMsgKey, and every session row keyed at or above the deleted key gets
     * the largest remaining received or successfully sent key. For example, deleting key 200 with
     * lastMsgKey 180, where 190 is that remaining maximum, sets maxMsgId to 180 and rewrites keys
     * of 200 or more to 190.
     */
    public static void deleteMessage(MessageHistory message) {
        message.delete();
        /**
         * 这里只取最大msg_key,不考虑正在发送的，防止存在发送失败的msg_key最大，而lastMsgKey < msg_key
         */
        String sql = "select MAX(msg_key) from history where to_id = ? and (direction = ? or (direction = ? and status = ?))";
        // The query runs after the delete, so the deleted row cannot be the maximum.
        long maxMsgKey = BaseTalkDao.queryLong(sql, new String[] {message.sessionId, MessageDirection.RECV_FROM_SERVER.name(), MessageDirection.SEND_TO_SERVER.name(), MessageStatus.SEND_SUCCESS.name()});
        switch (message.source) {
            case SINGLE:
                Contact contact = Model.load(Contact.class, "userid = ?", message.sessionId);
                if (contact != null && contact.maxMsgId != null && message.msgKey == contact.maxMsgId.longValue()) {
                    contact.maxMsgId = message.lastMsgKey;
                    contact.save();
                    new Update(MessageHistory.class).set("msg_key = ?", maxMsgKey).where("msg_key >= ? and to_id = ?", message.msgKey, message.sessionId).execute();
                }
                break;
            case GROUP:
                Room room = Model.load(Room.class, "room_id = ?", message.sessionId);
                if (room != null && room.maxMsgId != null && message.msgKey == room.maxMsgId.longValue()) {
                    room.maxMsgId = message.lastMsgKey;
                    room.save();
                    new Update(MessageHistory.class).set("msg_key = ?", maxMsgKey).where("msg_key >= ? and to_id = ?", message.msgKey, message.sessionId).execute();
                }
                break;
            // Sources other than SINGLE and GROUP return here without reloading sessions.
            default:
                return;
        }
        Session.reloadAll();
    }
}
