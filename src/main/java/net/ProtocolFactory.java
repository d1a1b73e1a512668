/*
 * Builds the layered protobuf packets the chat client sends: an outer Packet whose header names
 * the encoding and route, holding a serialized DataPacket whose header carries business, data and
 * packet types plus session and user, which in turn holds an auth, login, business or raw payload.
 * getInstance refreshes user, source and app ids from TalkManager and rebuilds the three outer
 * headers on every call, while the session string and token persist until their setters change
 * them. Chat payloads pass through wrapMessage, which nests ChatMsg in a BusinessPacket tagged
 * with its sub-type. JSON and XML packets skip the DataPacket layer and carry UTF-8 text directly.
 */
package net;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.utils.Md5;
import com.meltavex.mobile.android.network.talk.utils.T;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

import net.selnedor.Chat$BusinessPacket$Builder;
import net.selnedor.Chat$BusinessPacket$BusinessHeader;
import net.selnedor.Chat$BusinessPacket;
import net.selnedor.Chat$ChatMsg;
import net.selnedor.Chat$ContentType;
import net.selnedor.Chat$DR;
import net.selnedor.Chat$Msg;
import net.selnedor.Chat$MsgType;
import net.selnedor.Chat$RR;
import net.selnedor.Chat$ReqHistory;
import net.selnedor.Chat$ReqLatest;
import net.selnedor.Chat$SubType;

/**
 * 构建协议数据包的工厂方法。
 */
public class ProtocolFactory {

	/**
	 * 数据包编码－protobuf
	 */
	public static final String TYPE_PROTOBUF = "protobuf";

	/**
	 * Encoding tag written as UTF-8 bytes into xmlPacketHeader, as TYPE_PROTOBUF and TYPE_JSON are
	 * for the other two headers.
	 */
	public static final String TYPE_XML = "xml";

	/**
	 * 数据包编码－json
	 */
	public static final String TYPE_JSON = "json";

	/**
	 * 聊天类型常量定义
	 */
	public static final int CHAT_TYPE = 1;

	/**
	 * Protocol$DataPacket#PACKET_TYPE常量定义
	 */
	public static final int TYPE_AUTH = 2;
	/**
	 * Values placed in the DataHeader ptype field through getDataHeader and getQuizUpDataHeader.
	 */
	public static final int TYPE_AUTH_ACK = 3;
	public static final int TYPE_HEART_BEAT = 4;
	public static final int TYPE_HEART_BEAT_RESPONSE = 5;
	public static final int TYPE_MESSAGE = 6;
	public static final int TYPE_RECONNECT = 7;
	public static final int TYPE_LOGIN = 0;
	public static final int TYPE_LOGIN_ACK = 1;
	
	/**
	 * Reused by every getInstance call, which overwrites its ids and headers each time.
	 */
	protected static ProtocolFactory INSTANCE = null;

	/**
	 * Synchronized so two threads cannot create separate instances or rebuild the headers at the
	 * same moment; the ids are copied before initializeProtocolTemplate so each header's routeid
	 * matches the current user.
	 */
	public synchronized static ProtocolFactory getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ProtocolFactory();
		}
		INSTANCE.mHostUserId = TalkManager.INSTANCE.getUserId();
		INSTANCE.mFromId = TalkManager.INSTANCE.getFromId();
		INSTANCE.mAppId = String.valueOf(TalkManager.INSTANCE.getAppId());
		INSTANCE.initializeProtocolTemplate();
		return INSTANCE;
	}

	protected boolean initialized = false;

	/**
	 * 用户ID
	 */
	protected long mHostUserId = 0;

	/**
	 * session字符串
	 */
	protected String mSid = "";
	/**
	 * 包来源。
	 */
	protected int mFromId = 0;

	/**
	 * app id
	 */
	protected String mAppId = "3455";

	/**
	 * 版本号
	 */
	protected String mVersion = "1.0.0";

	/**
	 * 机制，用户校验
	 */
	protected String mMechanism = "SECRET_KEY";

	/**
	 * token
	 */

	protected String mToken = "";

	/**
	 * Sent unchanged in the login packet's info field.
	 */
	protected String mInfo = "info";
	
	/**
	 * v 标识
	 */
	protected String mVTag = "v";
	/**
	 * PUSHER ID
	 */
	protected final int mPusherId = 67;

	/**
	 * Written as btype into every DataHeader built here; DATA_TYPE and QUIZ_UP_DATA_TYPE are the
	 * two dtype values, chosen by getDataHeader and getQuizUpDataHeader respectively.
	 */
	protected final int BUSINESS_TYPE = 50;
	protected final int DATA_TYPE = 100;
	protected final int QUIZ_UP_DATA_TYPE = 103;

	protected Protocol$DataPacket$Builder dataPacketTemplateBuilder = null;

	/**
	 * 缓存的用户心跳包 
	 */
	public Protocol$Packet heartBeatPacket = null;
	
	/**
	 * 构建数据包时使用的包头模板。
	 */
	Protocol$Packet$PacketHeader packetHeader = null;

	/**
	 * Set only by initializeProtocolTemplate, so it stays null until getInstance has run on this
	 * object, as do packetHeader and jsonPacketHeader.
	 */
	Protocol$Packet$PacketHeader xmlPacketHeader = null;

	Protocol$Packet$PacketHeader jsonPacketHeader = null;

	/**
	 * The key is concatenated with "SKEY" before hashing; the AuthPacket goes straight into a
	 * DataPacket with ptype TYPE_AUTH, with no BusinessPacket layer.
	 */
	public Protocol$Packet buildAuthPacket(String secretKey) {
		String authStr = Md5.toMD5(secretKey + "SKEY");
		Protocol$DataPacket$AuthPacket authPacket = Protocol$DataPacket$AuthPacket.newBuilder().setAuthStr(authStr).build();
		
		Protocol$DataPacket dataPacket = Protocol$DataPacket.newBuilder()
				.setHeader(getDataHeader(TYPE_AUTH))
				.setContent(authPacket.toByteString())
				.build();
		
		return Protocol$Packet.newBuilder()
				.setHeader(packetHeader)
				.setContent(dataPacket.toByteString())
				.build();
	}

	/**
	 * 发送消息接收方的回执消息
	 * @param originMessage 
	 * @return
	 */
	public Protocol$Packet buildDR(Chat$Msg originMessage) {
		// Echoes sender, receiver and message key of the received message, so the receipt points
		// back to exactly that message.
		Chat$DR record = Chat$DR.newBuilder()
				.setChatType(CHAT_TYPE)
				.setFrom(originMessage.getFrom())
				.setTo(originMessage.getTo())
				.setMsgkey(originMessage.getMsgkey())
				.build();
		
		Chat$ChatMsg chatMessage = Chat$ChatMsg.newBuilder().setDr(record).build();
		
		return wrapMessage(Chat$SubType.TYPE_DR, chatMessage);
	}
	
	/**
	 * A fresh builder per call, so callers can set content without touching one another; only the
	 * shared immutable header is reused.
	 */
	protected Protocol$Packet$Builder getDefaultPacketTemplate() {
		return Protocol$Packet.newBuilder().setHeader(packetHeader);
	}

	/**
	 * Stores the result in heartBeatPacket; buildHeartBeat alone does not update that cache.
	 */
	public Protocol$Packet getHeartBeat(){
		heartBeatPacket = buildHeartBeat() ;
		return heartBeatPacket;
	}
	
	public Protocol$Packet buildHeartBeat() {
		// The heartbeat's DataPacket carries only a header with ptype TYPE_HEART_BEAT and no
		// content.
		return getDefaultPacketTemplate()
				.setContent(getDataPacketTemplateBuilder(TYPE_HEART_BEAT).build().toByteString())
				.build();
	}

	public Protocol$Packet buildJsonMessage(String jsonMessage) {
		return getJsonPacketTemplate().setContent(ByteString.copyFromUtf8(jsonMessage))
				.build();
	}

	/**
	 * 向服务器提交后台验证信息
	 * 
	 * @return
	 */
	public Protocol$Packet buildLoginPacket() {
		// Reads the current session and token, so setmSid and setToken must be called first or
		// empty strings are sent.
		Protocol$DataPacket$LoginPacket loginPacket = Protocol$DataPacket$LoginPacket
				.newBuilder()
				.setAppid(mAppId)
				.setUserid(mHostUserId)
				.setSid(mSid)
				.setCFromid(mFromId)
				.setVersion(mVersion)
				.setMechanism(mMechanism)
				.setInfo(mInfo)
				.setToken(mToken)
				.setV(mVTag)
				.setPusherid(mPusherId)
				.build();
		
		Protocol$DataPacket dataPacket = Protocol$DataPacket.newBuilder()
				.setHeader(getDataHeader(TYPE_LOGIN))
				.setContent(loginPacket.toByteString())
				.build();

		return Protocol$Packet.newBuilder()
				.setHeader(packetHeader)
				.setContent(dataPacket.toByteString())
				.build();
	}
	
	/**
	 * 构造 QuizUp 数据包
	 * @param messageBody
	 * @return
	 */
	public Protocol$Packet buildQuizUpMessage(String messageBody) {
		
		// Uses dtype 103 and places the UTF-8 body directly in the DataPacket, bypassing the
		// BusinessPacket wrapping that wrapMessage applies.
		Protocol$DataPacket dataPacket = Protocol$DataPacket.newBuilder()
				.setHeader(getQuizUpDataHeader(TYPE_MESSAGE))
				.setContent(ByteString.copyFromUtf8(messageBody))
				.build();
		
		return getDefaultPacketTemplate()
				.setContent(dataPacket.toByteString())
				.build();
	}

	/**
	 * 构造回执消息
	 * @param userId 对方用户ID
	 * @return
	 */
	public Chat$RR buildReadReport(long userId) {
		// Side effect before building: the contact's unread count is cleared and saved.
		Contact contact = Model.load(Contact.class, "userid=?", userId);
		contact.unreadCount = 0;
		contact.save();
		
		// A null maxMsgId counts as 0, so maxMsgId null with pendingMaxMsgId 42 gives 42, while
		// maxMsgId 50 with pending 42 gives 50.
		long readTill = Math.max(contact.maxMsgId == null ? 0 : contact.maxMsgId, contact.pendingMaxMsgId);
		// Returns the bare report rather than a packet; completeMessageBody wraps it with sub-type
		// TYPE_RR.
		Chat$RR readReport = Chat$RR
				.newBuilder().setFrom(mHostUserId)
				.setTo(userId)
				.setMsgkey(readTill)
				.setChatType(CHAT_TYPE)
				.setExtFlag(1)
				.build();
		return readReport;
	}
	
	public Protocol$Packet buildReqHistory(long talkTo) {
		// With no cursor the newest messages are asked for, as MessageUtils does with MAX_MSG_ID.
		Chat$ReqHistory reqMessageBody = Chat$ReqHistory.newBuilder()
				.setLmaxMsgid(Long.MAX_VALUE)
				.setCount(15)
				.setId(talkTo)
				.setToid(mHostUserId)
				.build();
		
		Chat$ChatMsg chatMessageBody = Chat$ChatMsg.newBuilder()
				.setReqHistory(reqMessageBody)
				.build();
		
		return wrapMessage(Chat$SubType.TYPE_REQ_HISTORY, chatMessageBody);
	}
	
	/**
	 * 构造历史消息请求
	 * @param userId
	 * @param toId
	 * @param lMaxMsgId
	 * @param count
	 * @return
	 */
	public Chat$ReqHistory buildReqHistoryMessage(long userId, long toId, long lMaxMsgId, int count) {
		// Returns an unwrapped request; passing it to completeMessageBody yields a
		// TYPE_REQ_HISTORY packet.
		return Chat$ReqHistory.newBuilder()
				.setCount(count)
				.setId(userId)
				.setToid(toId)
				.setLmaxMsgid(lMaxMsgId)
				.build();
	}

	/**
	 * 构造当前聊天记录刷新消息请求包
	 * @param lMaxMsgId
	 * @param count
	 * @return
	 */
	public Chat$ReqLatest buildReqLatestMessage(long userId, long toId, long lMaxMsgId, int count) {
		return Chat$ReqLatest.newBuilder()
				.setCount(count)
				.setId(userId)
				.setToid(toId)
				.setLmaxMsgid(lMaxMsgId)
				.build();
	}

	/**
	 * 构造当前聊天记录刷新消息请求的数据包
	 * @param lMaxMsgId
	 * @param count
	 * @return
	 */
	public Protocol$Packet buildReqLatestMessagePacket(long userId, long toId, long lMaxMsgId, int count) {
		// Same fields as buildReqLatestMessage, then wrapped with TYPE_REQ_LATEST, matching
		// completeMessageBody(buildReqLatestMessage(...)).
		Chat$ReqLatest reqMessageBody = Chat$ReqLatest.newBuilder()
				.setCount(count)
				.setId(userId)
				.setToid(toId)
				.setLmaxMsgid(lMaxMsgId)
				.build();
		
		Chat$ChatMsg chatMessageBody = Chat$ChatMsg.newBuilder()
				.setReqLatest(reqMessageBody)
				.build();
		
		return wrapMessage(Chat$SubType.TYPE_REQ_LATEST, chatMessageBody);
	}

	public Protocol$Packet buildTextMessage(long to, long from, long time,
			long msgKey, String body) {
		// msgKey goes into localid, not msgkey; example path: Msg, then ChatMsg, then
		// BusinessPacket with TYPE_MSG, then DataPacket with btype 50, dtype 100, ptype 6, then
		// Packet with the protobuf header.
		Chat$Msg chatMsg = Chat$Msg.newBuilder()
				.setMsgType(Chat$MsgType.T_CHAT)
				.setContentType(Chat$ContentType.C_TEXT)
				.setFrom(from)
				.setTo(to)
				.setTime(time)
				.setLocalid(msgKey)
				.setText(ByteString.copyFromUtf8(body))
				.build();
		
		Chat$ChatMsg chatMessageBody = Chat$ChatMsg
				.newBuilder().setMsg(chatMsg)
				.build();
		
		return wrapMessage(Chat$SubType.TYPE_MSG, chatMessageBody);
	}
	
	public Protocol$Packet buildXMLMessage(XMPPNode packet) {
		return getXMLPacketTemplate()
				.setContent(ByteString.copyFromUtf8(packet.toXMLString()))
				.build();
	}
	
	/**
	 * Chooses the ChatMsg field and sub-type from the runtime class of messageBody; any other
	 * type, or an exception passed to T.exception, leaves the result null.
	 */
	public Protocol$Packet completeMessageBody(MessageLite messageBody) {
		Protocol$Packet returnPacket = null;
		
		try {
			if (messageBody instanceof Chat$Msg) {
				Chat$Msg message = (Chat$Msg) messageBody;
				Chat$ChatMsg chatMessageBody = Chat$ChatMsg.newBuilder().setMsg(message).build();
				
				returnPacket = wrapMessage(Chat$SubType.TYPE_MSG, chatMessageBody);
			} else if (messageBody instanceof Chat$ReqHistory) {
				Chat$ReqHistory message = (Chat$ReqHistory) messageBody;
				Chat$ChatMsg chatMessageBody = Chat$ChatMsg.newBuilder().setReqHistory(message).build();
				
				returnPacket = wrapMessage(Chat$SubType.TYPE_REQ_HISTORY, chatMessageBody);
			} else if (messageBody instanceof Chat$ReqLatest) {
				Chat$ReqLatest message = (Chat$ReqLatest) messageBody;
				Chat$ChatMsg chatMessageBody = Chat$ChatMsg.newBuilder().setReqLatest(message).build();
				
				returnPacket = wrapMessage(Chat$SubType.TYPE_REQ_LATEST, chatMessageBody);
			} else if (messageBody instanceof Chat$RR) {
				Chat$RR message = (Chat$RR) messageBody;
				Chat$ChatMsg chatMessageBody = Chat$ChatMsg.newBuilder().setRr(message).build();
				
				returnPacket = wrapMessage(Chat$SubType.TYPE_RR, chatMessageBody);
			} else if (messageBody instanceof Chat$DR) {
				Chat$DR message = (Chat$DR) messageBody;
				Chat$ChatMsg chatMessageBody = Chat$ChatMsg.newBuilder().setDr(message).build();
				
				returnPacket = wrapMessage(Chat$SubType.TYPE_DR, chatMessageBody);
			}
		} catch (Exception e) {
			T.exception(e);
		}
		
		return returnPacket;
	}

	protected Chat$BusinessPacket$Builder getBusinessPacketTemplate(Chat$SubType subType) {
		
		Chat$BusinessPacket$BusinessHeader businessHeader = Chat$BusinessPacket$BusinessHeader
				.newBuilder().setSubType(subType)
				.build();
		
		return Chat$BusinessPacket.newBuilder().setBheader(businessHeader);
	}

	/**
	 * Reads mSid and mHostUserId when called, so a later setmSid affects every packet built
	 * afterwards.
	 */
	protected Protocol$DataPacket$DataHeader getDataHeader(int pType) {
		return Protocol$DataPacket$DataHeader.newBuilder()
				.setBtype(BUSINESS_TYPE)
				.setSid(mSid)
				.setUid(mHostUserId)
				.setDtype(DATA_TYPE)
				.setPtype(pType)
				.build();
	}

	protected Protocol$DataPacket$Builder getDataPacketTemplateBuilder(int pType) {
		
		Protocol$DataPacket$DataHeader dataHeader = getDataHeader(pType);
		
		return Protocol$DataPacket.newBuilder().setHeader(dataHeader);
	}

	/**
	 * Differs from getDataHeader only in dtype, QUIZ_UP_DATA_TYPE instead of DATA_TYPE.
	 */
	protected Protocol$DataPacket$DataHeader getQuizUpDataHeader(int pType) {
		return Protocol$DataPacket$DataHeader.newBuilder()
				.setBtype(BUSINESS_TYPE)
				.setSid(mSid)
				.setUid(mHostUserId)
				.setDtype(QUIZ_UP_DATA_TYPE)
				.setPtype(pType)
				.build();
	}

	/**
	 * Produces readable text: the outer packet, a newline, then the DataPacket parsed from its
	 * content and another newline; a parse failure prints the stack trace and leaves only the
	 * outer text, and null input gives "".
	 */
	public String getString(Protocol$Packet packet) {
		if (packet == null) {
			return "";
		}
		
		StringBuffer buffer = new StringBuffer(packet.toString());
		buffer.append("\n");
		
		if (packet.getContent() != null) {
			try {
				Protocol$DataPacket dp = Protocol$DataPacket.parseFrom(packet.getContent());
		
				if (dp != null) {
					buffer.append(dp.toString());
				}
				
				buffer.append("\n");
				
				dp.getContent();
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
			
		}
		return buffer.toString();
	}

	public String getToken() {
		return mToken;
	}

	protected Protocol$Packet$Builder getXMLPacketTemplate() {
		return Protocol$Packet.newBuilder().setHeader(xmlPacketHeader);
	}

	protected Protocol$Packet$Builder getJsonPacketTemplate() {
		return Protocol$Packet.newBuilder().setHeader(jsonPacketHeader);
	}

	/**
	 * 返回当前会话的session字符串
	 * @return msid
	 */
	public String getmSid() {
		return mSid;
	}

	/**
	 * The three headers are identical except for the encoding tag, with compression and encryption
	 * off and routeid set to the host user id at call time.
	 */
	protected void initializeProtocolTemplate() {
		packetHeader = Protocol$Packet$PacketHeader.newBuilder()
				.setCompression(false).setEncryption(false)
				.setRouteid(mHostUserId)
				.setEncoding(ByteString.copyFromUtf8(TYPE_PROTOBUF))
				.build();

		xmlPacketHeader = Protocol$Packet$PacketHeader.newBuilder()
				.setCompression(false).setEncryption(false)
				.setRouteid(mHostUserId)
				.setEncoding(ByteString.copyFromUtf8(TYPE_XML)).build();

		jsonPacketHeader = Protocol$Packet$PacketHeader.newBuilder()
				.setCompression(false).setEncryption(false)
				.setRouteid(mHostUserId)
				.setEncoding(ByteString.copyFromUtf8(TYPE_JSON)).build();
	}

	public void setToken(String token) {
		this.mToken = token;
	}

	/**
	 * 设置当前会话的session字符串
	 * @param sid
	 */
	public void setmSid(String sid) {
		this.mSid = sid;
	}

	/**
	 * The sub-type goes in the business header and ptype is always TYPE_MESSAGE, so the receiver
	 * tells message kinds apart by sub-type alone.
	 */
	protected Protocol$Packet wrapMessage(Chat$SubType subType,	Chat$ChatMsg chatMessage) {
		
		Chat$BusinessPacket businessPacket = getBusinessPacketTemplate(subType).setMsg(chatMessage).build();
		
		Protocol$DataPacket dataPacket = getDataPacketTemplateBuilder(TYPE_MESSAGE).setContent(businessPacket.toByteString()).build();
		
		return getDefaultPacketTemplate().setContent(dataPacket.toByteString()).build();
	}
}
