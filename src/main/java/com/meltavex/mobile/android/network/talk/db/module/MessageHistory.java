/*
 * Stores one chat message as a row of the "history" table and converts it to and from the protobuf
 * Chat$Msg wire format. Incoming messages and history results go through getTemplateFromNode,
 * which works out direction and session, creates placeholder contacts and rooms when needed, and
 * reduces unsupported content to weak text. getMessageNode does the reverse for outgoing messages.
 * The save hooks fill in the session, room and speaker, assign msg keys to outgoing messages, copy
 * keys onto weak and still-sending rows, and update the Session after every save. needInsert
 * removes duplicates by local id and direction.
 */
package com.meltavex.mobile.android.network.talk.db.module;

import android.text.TextUtils;
import android.util.Pair;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.meltavex.mobile.android.network.talk.R;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.actions.IObtainHistory;
import com.meltavex.mobile.android.network.talk.actions.action.message.BaseSendAction2;
import com.meltavex.mobile.android.network.talk.db.BaseTalkDao;
import com.meltavex.mobile.android.network.talk.db.MessageDirection;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Column;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Table;
import com.meltavex.mobile.android.network.talk.db.orm.query.Select;
import com.meltavex.mobile.android.network.talk.db.orm.query.Update;
import com.meltavex.mobile.android.network.talk.db.orm.util.ReflectionUtils;
import com.meltavex.mobile.android.network.talk.messagecenter.Utils;
import com.meltavex.mobile.android.network.talk.utils.T;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selnedor.Chat$ContentType;
import net.selnedor.Chat$HistroyResult;
import net.selnedor.Chat$Msg;
import net.selnedor.Chat$Msg$Builder;
import net.selnedor.Chat$MsgType;

@Table("history")
public final class MessageHistory extends Model implements IObtainHistory{

    // Makes every registered field accessible for reflection
    final static class INNER_NODE_FIELD_MAP extends HashMap<Class<?>, Field> {
        /**
         * Accessibility is switched on before the entry is stored, so every Field held by the map
         * has already had setAccessible(true) applied; the return value is the previous mapping
         * for that class, as with HashMap.put.
         */
        @Override
        public Field put(Class<?> clazz, Field field) {
            field.setAccessible(true);
            return super.put(clazz, field);
        }
    }

    /**
     * Decides whether the save hooks assign msg keys, and whether getUnreadCount counts the row
     * (it counts anything that is not SEND_TO_SERVER).
     */
    @Column(notNull = true, value = "direction")
    public MessageDirection direction;
    @Column("fname")
    public String fname = "";
    /**
     * Holds the peer's user id for single chats and the room id for group chats; onBeginSave,
     * getFromAndToUid and getMessageNode parse it with Long.parseLong, so there it must be a
     * decimal number.
     */
    @Column(notNull = true, value = "to_id")
    public String sessionId = null;

    /**
     * For group messages onBeginSave fills this from sessionId, and getMessageNode reads
     * room.roomId as the recipient.
     */
    @Column("room")
    public Room room;


    /**
     * 会话对象  【作用】：可以从此处拿到
     * 消息的来源名称和 id  无论是单聊消息还是群聊消息
     */
    @Column("contact")
    public Contact speaker;


    @Column(value = "msg_source", notNull = true)
    public MessageSource source;



    // 文字消息使用,消息文字
    @Column("text")
    public String text;

    @Column("status")
    public MessageStatus status;

    @Column(notNull = true, value = "time_stamp")
    public long timeStamp = System.currentTimeMillis();

    /**
     * Defaults to the nanoTime of construction; needInsert uses it to find duplicates, and
     * getMessageNode parses it as a long.
     */
    @Column("local_id")
    public String localId = String.valueOf(System.nanoTime());
    /**
     * Stays at -1 until the save hooks or the parser set it; getFakeMessage and parsed messages
     * without a key use 0 instead.
     */
    @Column("msg_key")
    public long msgKey = -1;

    @Column(value = "type", notNull = true)
    public MessageType type;

    @Column("removed")
    public boolean isRemoveFromList = false;

    @Column("deleted")
    public boolean isDeleted = false;

    @Column(value = "sender_head_url")
    public String senderHeadUrl;

    @Column("img_url")
    public String imgUrl;
    @Column("thumb_image_url")
    public String thumbImageUrl;
    @Column("local_image_url")
    public String localImageUrl;
    @Column("img_large_width")
    public int imgWidth;
    @Column("img_large_height")
    public int imgHeight;

    @Column("voice_url")
    public String voiceUrl;

    /**
     * 标记换图消息类型
     */
    @Column("exchange_flag")
    public int exchangeFlag;

    /**
     * 交换图服务器消息ID
     */
    @Column("exchange_msg_id")
    public long exchangeMsgId;

    /**
     * 二次确认后图片路径
     */
    @Column("exchange_mosaic_img_url")
    public String exchangeMosaicImgUrl;



    @Column("last_msg_key")
    public long lastMsgKey = 0;

    public static final String CAPTURE = "capture";
    public static final String DESTORY = "destory";
    public static final String UNREAD = "unread";
    public static final String READ = "read";
    public static final String VOICE_UNPLAYED = "voice_unplayed";
    public static final String VOICE_PLAYED = "voice_played";
    /**
     * Static and shared by all instances; onCreate clears and refills it.
     */
    static final HashMap<Class<?>, Field> INNER_NODE_FIELD_MAP = new INNER_NODE_FIELD_MAP();


    /**
     * 返回一条用户自制的假的message,如:<->,你们已经是好友<br/>欢迎关注<xxxx>
     */
    public static MessageHistory getFakeMessage(Contact speaker, String text) {
        MessageHistory history = new MessageHistory();
        history.source = MessageSource.SINGLE;
        history.direction = MessageDirection.RECV_FROM_SERVER;
        history.sessionId = speaker.userId;
        history.speaker = speaker;
        history.fname = speaker.userName;
        history.type = MessageType.C_TEXT;
        history.text = text;
        history.status = MessageStatus.SEND_SUCCESS;
        history.lastMsgKey = 0;
        history.msgKey = 0;
        return history;
    }
    @Override
    public void onBeginSave(boolean isCreate) {
        super.onBeginSave(isCreate);
        if(source == MessageSource.GROUP ){

            // If sessionId is empty, it is taken from an attached room; otherwise the room is
            // reloaded by room_id. When both are missing, nothing changes.
            if(TextUtils.isEmpty(sessionId) && room !=null){
                sessionId = room.roomId;
            }else if(!TextUtils.isEmpty(sessionId)){
                room=Model.load(Room.class, "room_id = ?", sessionId);
            }
        }
        // Weak messages never receive a key of their own.
        if(direction == MessageDirection.SEND_TO_SERVER && type != MessageType.C_WEAK){
            switch (status) {
                case SEND_ING:
                    switch (source) {
                        case GROUP:
                            // A message being sent gets the largest local key for its session,
                            // from the group or single implementation depending on source, and
                            // lastMsgKey mirrors it.
                            msgKey = BaseSendAction2.GROUP_CHAT_PENGMSG_IMPL
                                    .getLocalMaxMsgId(Long.parseLong(sessionId));
                            break;
                        default:
                            msgKey = BaseSendAction2.SINGLE_CHAT_PENGMSG_IMPL
                                    .getLocalMaxMsgId(Long.parseLong(sessionId));
                            break;
                    }
                    lastMsgKey = msgKey;
                    break;
                case SEND_FAILED:
                    // A failed message reloads the msg_key already stored under this row's Id, so
                    // a retry keeps the same key.
                    String id = String.valueOf(getId());
                    msgKey = BaseTalkDao.queryLong("select msg_key from history where Id = ?",new String[]{id});
                    lastMsgKey = msgKey;
                    break;
                default:
                    break;
            }
        }
        // An outgoing message with no speaker is attributed to the current user's Contact row.
        if (direction == MessageDirection.SEND_TO_SERVER && speaker == null) {
            speaker = Model.load(Contact.class, "userid = ?", TalkManager.INSTANCE.getUserId());
        }
        // On insert, weak rows of this session whose msg_key is still 0 take this message's key.
        // Example: a weak notice saved with key 0, followed by a sent text with key 57, leaves the
        // notice with key 57.
        if (isCreate) {
            new Update(MessageHistory.class).set("msg_key = ?", msgKey)
                    .where("msg_key = ? and type = ? and to_id = ?", 0, MessageType.C_WEAK, sessionId).execute();
        }
    }
    /**
     * 该类已经包含HISTORY的解析
     */
    public static List<MessageHistory> getModulesFromHistory(Chat$HistroyResult response) {
        // Each message is parsed on its own; a failing message goes to T.exception and is skipped,
        // so the list can be shorter than the input.
        List<Chat$Msg> msgList = response.getMsgList();
        List<MessageHistory> modules = new ArrayList<MessageHistory>();
        for (Chat$Msg msg : msgList) {
            try{
                modules.add(MessageHistory.getTemplateFromNode(msg));
            }catch(Exception e){
                T.exception(e);
            }
        }
        return modules;
    }

    /**
     * Any node type other than Chat$Msg or Chat$HistroyResult gives an empty list.
     */
    public static List<MessageHistory> getModulesFromNode(GeneratedMessage node) {
        List<MessageHistory> list = new ArrayList<MessageHistory>();
        if(node instanceof Chat$Msg){
            list.add(getTemplateFromNode((Chat$Msg)node));
        }else if(node instanceof Chat$HistroyResult){
            list.addAll(getModulesFromHistory((Chat$HistroyResult) node));
        }
        return list;
    }

    /**
     * Every optional protobuf field falls back to 0, "" or the current time when absent. Besides
     * building the record, this may save a Contact, send an unknown-user broadcast and request
     * room info.
     */
    public static MessageHistory getTemplateFromNode(Chat$Msg msg) {
        Chat$ContentType contentType = msg.getContentType();
        long to = msg.getTo();
        long from = msg.getFrom();
        long timeStamp = System.currentTimeMillis();
        if (msg.hasTime()) {
            timeStamp = msg.getTime();
        }
        long msgkey = 0;
        if (msg.hasMsgkey()) {
            msgkey = msg.getMsgkey();
        }
        long lastMsgKey = 0;
        if (msg.hasLastMsgkey()) {
            lastMsgKey = msg.getLastMsgkey();
        }
        String fname = "";
        if (msg.hasFname()) {
            fname = msg.getFname().toStringUtf8();
        }
        long localid = 0L;
        if (msg.hasLocalid()) {
            localid = msg.getLocalid();
        }
        String text = "";
        if (msg.hasText()) {
            text = msg.getText().toStringUtf8();
        }
        String senderHeadUrl = "";
        if (msg.hasSenderHeadUrl()) {
            senderHeadUrl = msg.getSenderHeadUrl().toStringUtf8();
        }
        String img = "";
        if (msg.hasImgLargeUrl()) {
            img = msg.getImgLargeUrl().toStringUtf8();
        }
        String thumbnailUrl = "";
        if (msg.hasImgMainUrl()) {
            thumbnailUrl = msg.getImgMainUrl().toStringUtf8();
        }
        int imgWidth = 0;
        if (msg.hasImgLargeWidth()) {
            imgWidth = msg.getImgLargeWidth();
        }
        int imgHeight = 0;
        if (msg.hasImgLargeHeight()) {
            imgHeight = msg.getImgLargeHeight();
        }
        // 换图消息
        int exchangeFlag = 0;
        if (msg.hasExchangeFlag()) {
            exchangeFlag = msg.getExchangeFlag();
        }
        // 换图消息
        long exchangeMsgId = 0;
        if (msg.hasExchangeMsgId()) {
            exchangeMsgId = msg.getExchangeMsgId();
        }
        // 换图消息
        String exchangeMosaicImgUrl = "";
        if (msg.hasExchangeMosaicImgUrl()) {
            exchangeMosaicImgUrl = msg.getExchangeMosaicImgUrl().toStringUtf8();
        }
        MessageHistory history = new MessageHistory();

        MessageSource source = MessageSource.SINGLE;
        // Message types not listed here stay SINGLE.
        switch (msg.getMsgType()) {
            case T_CHAT:
            case T_CHAT_SELF:
            case T_CHAT_RETRY:
                source = MessageSource.SINGLE;
                break;
            case T_GROUP:
            case T_GROUP_SELF:
            case T_GROUP_RETRY:
                source = MessageSource.GROUP;
                break;
            default:
                break;
        }
        Contact contact = null;
        MessageDirection direction;
        String sessionId = "";
        // In single chats the session is the other party. Example: current user 100, message from
        // 200 to 100 gives RECV_FROM_SERVER with sessionId "200", and a message from 100 to 200
        // gives SEND_TO_SERVER with "200". In group chats the session is always the room id in to.
        if (source == MessageSource.SINGLE) {
            if (from == TalkManager.INSTANCE.getUserId()) {
                direction = MessageDirection.SEND_TO_SERVER;
                sessionId = String.valueOf(to);
            } else {
                direction = MessageDirection.RECV_FROM_SERVER;
                sessionId = String.valueOf(from);
                to = from;
            }
        } else {
            to = msg.getTo();
            from = msg.getFrom();
            if (from == TalkManager.INSTANCE.getUserId()) {
                direction = MessageDirection.SEND_TO_SERVER;
                sessionId = String.valueOf(to);
            } else {
                direction = MessageDirection.RECV_FROM_SERVER;
                sessionId = String.valueOf(to);
            }
        }

        history.timeStamp = timeStamp;
        // The speaker is looked up by sender id in both directions.
        contact = Model.load(Contact.class, "userid = ?", from);

        history.direction = direction;

        history.sessionId = sessionId;
        // An unknown sender gets a placeholder contact built from fname and the head URL; it is
        // saved and broadcast so the rest of the app can fill it in later.
        if (contact == null) {
            contact = new Contact();
            contact.userId = String.valueOf(from);
            contact.userName = fname;
            contact.headUrl = senderHeadUrl;
            contact.save();
            TalkManager.sendUnknownUserBroadcase(contact.userId);
        } else {
            if (contact.userId.equals(contact.userName)) {
                // 如果id和name一样,则替换name
                contact.userName = fname;
                contact.save();
                TalkManager.sendUnknownUserBroadcase(contact.userId);
            }
        }
        history.source = source;
        history.status = MessageStatus.SEND_SUCCESS;
        history.timeStamp = timeStamp;
        history.speaker = contact;
        history.fname = fname;
        if (history.source == MessageSource.GROUP) {
            // 允许room不存在的，建立一个unknow_room的，后面修正
            Pair<Room,Boolean> pair = Room.getRoomAndIsNew(history.sessionId,
                    TalkManager.getString(R.string.unknown_room, history.sessionId));
            // Room info is requested when the room was just created or the sender is not yet
            // related to it.
            Room room = pair.first;
            // This check runs only when Java assertions are enabled.
            assert room != null;
            RoomContactRelation relation = Model.load(RoomContactRelation.class, "room = ? and contact = ?",room,history.speaker);
            if(pair.second || relation==null){
                Room.sendQueryRoomInfo(history.sessionId);
            }
            history.room = room;
        }

        // Becomes "0" when the message carries no local id.
        history.localId = String.valueOf(localid);
        history.lastMsgKey = lastMsgKey;
        history.msgKey = msgkey;
        history.text = text;
        history.senderHeadUrl = senderHeadUrl;
        history.imgUrl = img;
        history.thumbImageUrl = thumbnailUrl;
        history.imgWidth = imgWidth;
        history.imgHeight = imgHeight;

        history.exchangeFlag = exchangeFlag;
        history.exchangeMsgId = exchangeMsgId;
        history.exchangeMosaicImgUrl = exchangeMosaicImgUrl;
        MessageType messageType = MessageType.OTHER;
        switch (contentType) {
            case C_EMJ:
                messageType = MessageType.C_EMJ;
                break;
            case C_IMG:
                messageType = MessageType.C_IMG;
                break;
            case C_TEXT:
                messageType = MessageType.C_TEXT;
                break;
            case C_VOICE:
                messageType = MessageType.C_VOICE;
                break;
            case C_WEAK:
                messageType = MessageType.C_WEAK;
                break;
            default:
                break;
        }
        // Images, voice and unmapped content are stored as C_WEAK with the unknown_message text.
        // Example: an incoming C_IMG keeps its URLs and sizes but ends up with type C_WEAK and the
        // placeholder text.
        switch (messageType) {
            case C_IMG:
            case C_VOICE:
            case OTHER:
                messageType = MessageType.C_WEAK;
                history.text = TalkManager.getString(R.string.unknown_message);
                break;
            default:
                break;
        }
        history.type = messageType;
        return history;
    }

    /**
     * 未读消息条数
     */
    public static int getUnreadCount(List<MessageHistory> messages) {
        // Counts every message that is not outgoing and not weak, whatever its status. Example:
        // one received text, one received weak and one sent text give 1.
        int unread = 0;
        for (MessageHistory message : messages) {
            if (message.direction != MessageDirection.SEND_TO_SERVER && message.type != MessageType.C_WEAK) {
                unread++;
            }
        }
        return unread;
    }

    // Does nothing
    public static void setAudioPlayed(List<MessageHistory> msgs, boolean played) {
    }

    @Override
    public MessageHistory clone() {
        MessageHistory modle=null;
        try {
            modle=(MessageHistory)super.clone();
            modle.isDeleted = false;
            modle.isRemoveFromList = false;
            modle.localId = String.valueOf(System.nanoTime());
            if(speaker !=null){
                modle.speaker = speaker.clone();
            }
            if(room!=null){
                modle.room = room.clone();
            }
            modle.setId(null);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return modle;
    }

    /**
     * Gives (current user, peer) for outgoing messages and (peer, current user) otherwise.
     * Example: current 100, sessionId "200", received gives (200, 100). For groups the peer is the
     * room id.
     */
    public Pair<Long, Long> getFromAndToUid() {
        assert !TextUtils.isEmpty(sessionId);
        final long currentId = TalkManager.INSTANCE.getUserId();
        long targetId = Long.parseLong(sessionId);
        Pair<Long, Long> pair = null;
        switch (direction) {
            case SEND_TO_SERVER:
                pair = Pair.create(currentId, targetId);
                break;
            default:
                pair = Pair.create(targetId, currentId);
        }
        return pair;
    }

    public Chat$Msg getMessageNode() {
        // Passing false selects the plain T_CHAT and T_GROUP types.
        return getMessageNode(false);
    }

    /**
     * The sender is always the current user, and the flag switches to the RETRY message types.
     * Group messages need room to be set, because the recipient comes from room.roomId.
     */
    public Chat$Msg getMessageNode(boolean recentIsNetworkConnected) {
        Chat$Msg$Builder builder = Chat$Msg.newBuilder();
        // Types with no case here, such as OTHER, are sent as C_TEXT.
        Chat$ContentType ct = Chat$ContentType.C_TEXT;
        switch (type) {
            case C_TEXT:
                ct = Chat$ContentType.C_TEXT;
                break;
            case C_EMJ:
                ct = Chat$ContentType.C_EMJ;
                break;
            case C_IMG:
                ct = Chat$ContentType.C_IMG;
                break;
            case C_VOICE:
                ct = Chat$ContentType.C_VOICE;
                break;
            case C_WEAK:
                ct = Chat$ContentType.C_WEAK;
                break;
            default:
                break;
        }
        builder.setContentType(ct);
        Long from;
        Long to;
        switch (source) {
            case GROUP:
                from = TalkManager.INSTANCE.getUserId();
                to = Long.parseLong(room.roomId);
                break;
            default:
                from = TalkManager.INSTANCE.getUserId();
                to = Long.parseLong(sessionId);
                break;
        }
        builder.setFrom(from);
        builder.setTo(to);
        if (fname != null) {
            builder.setFname(ByteString.copyFromUtf8(fname));
        }
        Chat$MsgType mt = Chat$MsgType.T_CHAT;
        switch (source) {
            case SINGLE:
                mt = recentIsNetworkConnected ? Chat$MsgType.T_CHAT_RETRY : Chat$MsgType.T_CHAT;
                break;
            default:
                mt = recentIsNetworkConnected ? Chat$MsgType.T_GROUP_RETRY : Chat$MsgType.T_GROUP;
                break;
        }
        builder.setMsgType(mt);
        // Throws NumberFormatException if localId is not numeric.
        long tmp = Long.parseLong(localId);
        builder.setLocalid(tmp);
        builder.setTime(timeStamp);
        // Only the fields of the chosen content type are filled in; voice carries no content
        // fields.
        switch (ct) {
            case C_TEXT:
                builder.setText(ByteString.copyFromUtf8(text));
                break;
            case C_EMJ:
                builder.setText(ByteString.copyFromUtf8(text));
                break;
            case C_IMG:
                builder.setImgMainUrl(ByteString.copyFromUtf8(thumbImageUrl));
                builder.setImgLargeUrl(ByteString.copyFromUtf8(imgUrl));
                builder.setImgLargeWidth(imgWidth);
                builder.setImgLargeHeight(imgHeight);
                // 换图消息
                builder.setExchangeFlag(exchangeFlag);
                builder.setExchangeMsgId(exchangeMsgId);
                builder.setExchangeMosaicImgUrl(ByteString.copyFromUtf8(exchangeMosaicImgUrl));
                break;
            case C_WEAK:
                builder.setText(ByteString.copyFromUtf8(text));
                break;
            case C_VOICE:
                break;
            default:
                break;
        }
        // Uses the user's own head URL, or one built by Utils from the user id when that is empty.
        if(!TextUtils.isEmpty(TalkManager.INSTANCE.getUserHeadUrl())){
            builder.setSenderHeadUrl(ByteString.copyFromUtf8(TalkManager.INSTANCE.getUserHeadUrl()));
        }else{
            builder.setSenderHeadUrl(ByteString.copyFromUtf8(Utils.transFormIDToUrl(TalkManager.INSTANCE.getUserId())));
        }
        return builder.build();
    }

    @Override
    public String getMsgkey() {
        return String.valueOf(msgKey);
    }

    @Override
    public String getSessionId() {
        return String.valueOf(sessionId);
    }

    @Override
    public MessageSource getSource() {
        return source;
    }

    @Override
    public boolean isValid() {
        return direction == MessageDirection.RECV_FROM_SERVER
                || (direction == MessageDirection.SEND_TO_SERVER && status == MessageStatus.SEND_SUCCESS);
    }

    @Override
    public boolean needInsert(){
        // Duplicates are matched on local_id together with direction. An existing outgoing row is
        // overwritten by this record by taking over its Id and saving; an existing received row is
        // left as it is.
        MessageHistory tmp = new Select().from(MessageHistory.class).where("local_id = ? and direction = ?",localId,direction).executeSingle();
        if(tmp==null){
            return true;
        }else{
            if(direction==MessageDirection.SEND_TO_SERVER){
                setId(tmp.getId());
                save();
            }
            return false;
        }
    }
    
    @Override
    public void onAfterSave(boolean isCreate) {
        super.onAfterSave(isCreate);
        if(
                status == MessageStatus.SEND_SUCCESS
                && direction ==MessageDirection.SEND_TO_SERVER
                &&type!=MessageType.C_WEAK
          ){
            new Update(MessageHistory.class).set("msg_key = ?", msgKey).where("Id > ? and status = ? and direction = ? and to_id = ? and msg_source = ?",getId(),MessageStatus.SEND_ING,MessageDirection.SEND_TO_SERVER,sessionId,source).execute();
        }
        Session.updateSession(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        INNER_NODE_FIELD_MAP.clear();
        for (Field field : MessageHistory.class.getFields()) {
            if (!isFieldTypeEqualsXMPPNode(field)) {
                continue;
            }
            final Class<?> clazz = field.getType();
            INNER_NODE_FIELD_MAP.put(clazz, field);
        }
    }

    @Override
    public void onQueryFinish() {
        super.onQueryFinish();
    }

    /**
     * True only for fields that are not persisted columns and whose type is a subclass of
     * XMPPNode.
     */
    private static boolean isFieldTypeEqualsXMPPNode(Field field) {
        return field.getAnnotation(Column.class) == null
                && ReflectionUtils.isSubclassOf(field.getType(), XMPPNode.class);
    }

}
