package stub.talk;

import com.google.protobuf.ByteString;

import net.Protocol$DataPacket;
import net.Protocol$DataPacket$Builder;
import net.Protocol$DataPacket$AuthAck;
import net.Protocol$DataPacket$AuthPacket;
import net.Protocol$DataPacket$DataHeader;
import net.Protocol$DataPacket$LoginPacket;
import net.Protocol$DataPacket$LoignAck;
import net.Protocol$Packet;
import net.Protocol$Packet$PacketHeader;
import net.selnedor.Chat$BusinessPacket;
import net.selnedor.Chat$BusinessPacket$BusinessHeader;
import net.selnedor.Chat$ChatMsg;
import net.selnedor.Chat$HistroyResult;
import net.selnedor.Chat$LatestResult;
import net.selnedor.Chat$Msg;
import net.selnedor.Chat$Msg$Builder;
import net.selnedor.Chat$MsgType;
import net.selnedor.Chat$ReqHistory;
import net.selnedor.Chat$ReqLatest;
import net.selnedor.Chat$SR;
import net.selnedor.Chat$SubType;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the chat (IM) socket server (not the real service), on a free loopback port.
 * It speaks the client's framing ("IM", a 2-byte little-endian length, a client.net.Packet) and
 * answers as SocketConnection expects: login (ptype 0) with a login ack carrying a random string
 * and a session id, auth (ptype 2, lower-hex MD5 of random + "SKEY") with an auth ack, each
 * heartbeat (4) with a heartbeat reply (5). Chat messages (ptype 6, BusinessPacket): a message
 * (TYPE_MSG) is stored under the next key of its conversation, answered with a send receipt
 * (TYPE_SR, echoing its local id) and delivered to its addressee when that user's link is up;
 * history (TYPE_REQ_HISTORY) and latest (TYPE_REQ_LATEST) requests are answered from what is
 * stored. Group messages are stored and acked but not delivered (the stand-in knows no members).
 *
 * Game messages: a ptype 6 packet with data type 103 (QuizUp) carries JSON text; it is handed to
 * {@link #quizUpHandler} when one is set ({@code server.quizUpHandler = (s, uid, json) -> ...}),
 * and {@link #sendQuizUp} sends such a packet to a connected user.
 *
 * Tests: {@code TalkServer server = new TalkServer(); int port = server.start();} then point the
 * app's Config at 127.0.0.1:port; {@link #dropLink} closes a user's link, {@code stop()} at the end.
 */
public class TalkServer {

    /** Receives the game messages (data type 103) users send. */
    public interface QuizUpHandler {
        void onQuizUp(TalkServer server, long fromUid, String json);
    }

    public static final int DATA_TYPE = 100;
    public static final int QUIZ_UP_DATA_TYPE = 103;

    public volatile QuizUpHandler quizUpHandler;

    private final Map<Long, Link> online = new ConcurrentHashMap<Long, Link>();
    /** Stored messages per conversation, in key order. */
    private final Map<String, List<Chat$Msg>> conversations = new HashMap<String, List<Chat$Msg>>();
    private final Random random = new Random();
    private ServerSocket serverSocket;
    private int sidCount;

    /** Starts listening on a free loopback port and returns it. */
    public int start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        final Link link = new Link(serverSocket.accept());
                        Thread thread = new Thread(link, "TalkServerLink");
                        thread.setDaemon(true);
                        thread.start();
                    }
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "TalkServerAccept");
        accept.setDaemon(true);
        accept.start();
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Link link : online.values()) {
            link.close();
        }
    }

    /** Whether the user's link is logged in and authenticated. */
    public boolean isOnline(long uid) {
        return online.containsKey(uid);
    }

    /** Closes the user's link from the server side; false when the user has none. */
    public boolean dropLink(long uid) {
        Link link = online.get(uid);
        if (link == null) {
            return false;
        }
        link.close();
        return true;
    }

    /** Sends a game message (data type 103) to a connected user; false when the user has no link. */
    public boolean sendQuizUp(long toUid, String json) throws IOException {
        Link link = online.get(toUid);
        if (link == null) {
            return false;
        }
        link.send(6, QUIZ_UP_DATA_TYPE, ByteString.copyFromUtf8(json));
        return true;
    }

    private static String conversationKey(long from, long to, Chat$MsgType type) {
        boolean group = type == Chat$MsgType.T_GROUP || type == Chat$MsgType.T_GROUP_RETRY
                || type == Chat$MsgType.T_GROUP_SELF;
        return group ? "g" + to : Math.min(from, to) + ":" + Math.max(from, to);
    }

    /** The messages of a conversation between a and b (or of group b) stored so far. */
    public synchronized List<Chat$Msg> stored(long a, long b, boolean group) {
        List<Chat$Msg> list = conversations.get(group ? "g" + b : Math.min(a, b) + ":" + Math.max(a, b));
        return list == null ? new ArrayList<Chat$Msg>() : new ArrayList<Chat$Msg>(list);
    }

    private synchronized Chat$Msg store(Chat$Msg msg) {
        String key = conversationKey(msg.getFrom(), msg.getTo(), msg.getMsgType());
        List<Chat$Msg> list = conversations.get(key);
        if (list == null) {
            list = new ArrayList<Chat$Msg>();
            conversations.put(key, list);
        }
        long last = list.isEmpty() ? 0 : list.get(list.size() - 1).getMsgkey();
        Chat$Msg$Builder stored = msg.toBuilder().setMsgkey(last + 1).setLastMsgkey(last);
        if (!msg.hasTime()) {
            stored.setTime(System.currentTimeMillis());
        }
        Chat$Msg result = stored.build();
        list.add(result);
        return result;
    }

    /** Stored messages of a conversation with lower < key < upper, at most count of the newest, oldest first. */
    private synchronized List<Chat$Msg> select(String conversation, long lower, long upper, int count) {
        List<Chat$Msg> result = new ArrayList<Chat$Msg>();
        List<Chat$Msg> list = conversations.get(conversation);
        if (list != null) {
            for (Chat$Msg msg : list) {
                if (msg.getMsgkey() > lower && msg.getMsgkey() < upper) {
                    result.add(msg);
                }
            }
        }
        return count > 0 && result.size() > count ? result.subList(result.size() - count, result.size()) : result;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One client link. */
    private class Link implements Runnable {
        private final Socket socket;
        private final OutputStream out;
        private long uid;
        private String sid = "";
        private String randomStr;

        Link(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    Protocol$Packet packet = readFrame(in);
                    if (packet != null) {
                        handle(packet);
                    }
                }
            } catch (IOException e) {
                // link closed
            } finally {
                close();
            }
        }

        void close() {
            if (uid != 0) {
                online.remove(uid, this);
            }
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }

        /** Skips bytes up to "IM", then reads one length-prefixed packet; null for an empty frame. */
        private Protocol$Packet readFrame(DataInputStream in) throws IOException {
            int previous = -1;
            for (int b = in.read(); ; previous = b, b = in.read()) {
                if (b < 0) {
                    throw new IOException("end of stream");
                }
                if (previous == 'I' && b == 'M') {
                    break;
                }
            }
            int length = (short) ((in.readUnsignedByte()) | (in.readUnsignedByte() << 8));
            if (length <= 0) {
                return null;
            }
            byte[] body = new byte[length];
            in.readFully(body);
            return Protocol$Packet.parseFrom(body);
        }

        private void handle(Protocol$Packet packet) throws IOException {
            if (!"protobuf".equals(packet.getHeader().getEncoding().toStringUtf8())) {
                return;
            }
            Protocol$DataPacket data = Protocol$DataPacket.parseFrom(packet.getContent());
            Protocol$DataPacket$DataHeader header = data.getHeader();
            switch (header.getPtype()) {
            case 0: {
                Protocol$DataPacket$LoginPacket login = Protocol$DataPacket$LoginPacket.parseFrom(data.getContent());
                uid = login.getUserid();
                synchronized (TalkServer.this) {
                    sid = login.getSid().length() > 0 ? login.getSid() : "sid-" + (++sidCount);
                }
                randomStr = Long.toHexString(random.nextLong());
                send(1, DATA_TYPE, Protocol$DataPacket$LoignAck.newBuilder().setRandomStr(randomStr).setSid(sid)
                        .build().toByteString());
                break;
            }
            case 2: {
                Protocol$DataPacket$AuthPacket auth = Protocol$DataPacket$AuthPacket.parseFrom(data.getContent());
                if (randomStr == null || !md5(randomStr + "SKEY").equals(auth.getAuthStr())) {
                    throw new IOException("auth failed");
                }
                Link previous = online.put(uid, this);
                if (previous != null && previous != this) {
                    previous.close();
                }
                send(3, DATA_TYPE, Protocol$DataPacket$AuthAck.newBuilder().setAuthResult("ok").build().toByteString());
                break;
            }
            case 4:
                send(5, DATA_TYPE, null);
                break;
            case 6:
                if (online.get(uid) != this) {
                    break;
                }
                if (header.getDtype() == QUIZ_UP_DATA_TYPE) {
                    QuizUpHandler handler = quizUpHandler;
                    if (handler != null) {
                        handler.onQuizUp(TalkServer.this, uid, data.getContent().toStringUtf8());
                    }
                } else {
                    handleChat(Chat$BusinessPacket.parseFrom(data.getContent()));
                }
                break;
            default:
                break;
            }
        }

        private void handleChat(Chat$BusinessPacket business) throws IOException {
            Chat$ChatMsg chat = business.getMsg();
            switch (business.getBheader().getSubType()) {
            case TYPE_MSG: {
                Chat$Msg msg = chat.getMsg().toBuilder().setFrom(uid).build();
                Chat$Msg stored = store(msg);
                sendChat(Chat$SubType.TYPE_SR, Chat$ChatMsg.newBuilder().setSr(Chat$SR.newBuilder()
                        .setToid(msg.getTo()).setFromid(uid).setLocalid(msg.getLocalid())
                        .setMsgkey(stored.getMsgkey()).setLastMsgKey(stored.getLastMsgkey())).build());
                Link to = online.get(msg.getTo());
                if (to != null && !stored.getMsgType().name().startsWith("T_GROUP")) {
                    to.sendChat(Chat$SubType.TYPE_MSG, Chat$ChatMsg.newBuilder().setMsg(stored).build());
                }
                break;
            }
            case TYPE_REQ_HISTORY: {
                Chat$ReqHistory req = chat.getReqHistory();
                List<Chat$Msg> msgs = select(pickConversation(req.getToid()), 0, req.getLmaxMsgid(), req.getCount());
                sendChat(Chat$SubType.TYPE_RES_HISTORY, Chat$ChatMsg.newBuilder().setHistoryResult(
                        Chat$HistroyResult.newBuilder().setId(req.getToid()).setCount(msgs.size()).addAllMsg(msgs))
                        .build());
                break;
            }
            case TYPE_REQ_LATEST: {
                Chat$ReqLatest req = chat.getReqLatest();
                List<Chat$Msg> msgs = select(pickConversation(req.getToid()), req.getLmaxMsgid(), Long.MAX_VALUE,
                        req.getCount());
                sendChat(Chat$SubType.TYPE_RES_LATEST, Chat$ChatMsg.newBuilder().setLatestResult(
                        Chat$LatestResult.newBuilder().setId(req.getToid()).setCount(msgs.size()).addAllMsg(msgs))
                        .build());
                break;
            }
            default:
                break;
            }
        }

        /** The conversation of this user with other: the single chat, else the group of that id. */
        private String pickConversation(long other) {
            String single = Math.min(uid, other) + ":" + Math.max(uid, other);
            synchronized (TalkServer.this) {
                return conversations.containsKey(single) || !conversations.containsKey("g" + other) ? single : "g" + other;
            }
        }

        void sendChat(Chat$SubType type, Chat$ChatMsg msg) throws IOException {
            send(6, DATA_TYPE, Chat$BusinessPacket.newBuilder()
                    .setBheader(Chat$BusinessPacket$BusinessHeader.newBuilder().setSubType(type)).setMsg(msg).build()
                    .toByteString());
        }

        /** Frames a packet of this link's user: ptype, data type and content (null: none). */
        synchronized void send(int ptype, int dtype, ByteString content) throws IOException {
            Protocol$DataPacket$Builder data = Protocol$DataPacket.newBuilder().setHeader(Protocol$DataPacket$DataHeader
                    .newBuilder().setPtype(ptype).setBtype(50).setSid(sid).setUid(uid).setDtype(dtype));
            if (content != null) {
                data.setContent(content);
            }
            byte[] body = Protocol$Packet.newBuilder()
                    .setHeader(Protocol$Packet$PacketHeader.newBuilder().setRouteid(uid)
                            .setEncoding(ByteString.copyFromUtf8("protobuf")))
                    .setContent(data.build().toByteString()).build().toByteArray();
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write('I');
            frame.write('M');
            frame.write(body.length & 0xff);
            frame.write((body.length >> 8) & 0xff);
            frame.write(body);
            out.write(frame.toByteArray());
            out.flush();
        }
    }
}
