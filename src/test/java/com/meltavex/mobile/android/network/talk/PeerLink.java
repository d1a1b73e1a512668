/*
 * Speaks the chat wire protocol directly over a loopback socket as a second user, for tests that
 * need someone on the other end. The constructor completes the whole login before it returns, so
 * sendText and readMsg can be called straight away. Every packet goes through send and read, which
 * share the 'I' 'M' framing and wrap content in a Protocol$DataPacket inside a Protocol$Packet.
 */
package com.meltavex.mobile.android.network.talk;

import com.google.protobuf.ByteString;

import net.Protocol$DataPacket;
import net.Protocol$DataPacket$AuthPacket;
import net.Protocol$DataPacket$DataHeader;
import net.Protocol$DataPacket$LoginPacket;
import net.Protocol$DataPacket$LoignAck;
import net.Protocol$Packet;
import net.Protocol$Packet$PacketHeader;
import net.selnedor.Chat$BusinessPacket;
import net.selnedor.Chat$BusinessPacket$BusinessHeader;
import net.selnedor.Chat$ChatMsg;
import net.selnedor.Chat$ContentType;
import net.selnedor.Chat$Msg;
import net.selnedor.Chat$MsgType;
import net.selnedor.Chat$SubType;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Another user's link to the chat stand-in, spoken by hand: logs in, then reads chat messages. */
public final class PeerLink {
    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;
    private final long uid;

    public PeerLink(int port, long uid) throws Exception {
        this.uid = uid;
        socket = new Socket("127.0.0.1", port);
        // Bounds every blocking read, so read and readMsg throw SocketTimeoutException after 15
        // seconds of silence instead of waiting forever.
        socket.setSoTimeout(15000);
        in = new DataInputStream(socket.getInputStream());
        out = socket.getOutputStream();
        send(0, Protocol$DataPacket$LoginPacket.newBuilder().setUserid(uid).setSid("").setCFromid(1).setAppid("1")
                .setVersion("1.0.0").setMechanism("SECRET_KEY").setPusherid(67).build().toByteString());
        // The login must be answered before auth can be sent, because the auth string is built
        // from the random string in this ack.
        Protocol$DataPacket$LoignAck ack = Protocol$DataPacket$LoignAck.parseFrom(read(1).getContent());
        // The proof is the MD5 digest of randomStr plus a fixed suffix, printed as 32 lower-case
        // hex digits; %032x keeps any leading zeros.
        String auth = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest((ack.getRandomStr() + "SKEY").getBytes(StandardCharsets.UTF_8))));
        send(2, Protocol$DataPacket$AuthPacket.newBuilder().setAuthStr(auth).build().toByteString());
        // The content of the type-3 reply is not checked; its arrival alone ends the handshake.
        read(3);
    }

    /** Sends a text message to another user. */
    public void sendText(long to, String text) throws IOException {
        Chat$Msg msg = Chat$Msg.newBuilder().setContentType(Chat$ContentType.C_TEXT).setMsgType(Chat$MsgType.T_CHAT)
                .setFrom(uid).setTo(to).setLocalid(System.nanoTime()).setText(ByteString.copyFromUtf8(text)).build();
        send(6, Chat$BusinessPacket.newBuilder()
                .setBheader(Chat$BusinessPacket$BusinessHeader.newBuilder().setSubType(Chat$SubType.TYPE_MSG))
                .setMsg(Chat$ChatMsg.newBuilder().setMsg(msg)).build().toByteString());
    }

    /** The next chat message (TYPE_MSG) delivered to this user. */
    public Chat$Msg readMsg() throws IOException {
        while (true) {
            Chat$BusinessPacket business = Chat$BusinessPacket.parseFrom(read(6).getContent());
            // Business packets with no Msg inside are skipped, and the wait goes on.
            if (business.getMsg().hasMsg()) {
                return business.getMsg().getMsg();
            }
        }
    }

    public void close() throws IOException {
        socket.close();
    }

    private Protocol$DataPacket read(int ptype) throws IOException {
        while (true) {
            // Every frame starts with the bytes 'I' and 'M'. Anything else means the stream is out
            // of step, and there is no way to resynchronise.
            if (in.readUnsignedByte() != 'I' || in.readUnsignedByte() != 'M') {
                throw new IOException("bad frame");
            }
            // The length takes two bytes, low byte first, so bytes 44 and 1 give 44 | (1 << 8) =
            // 300 body bytes.
            byte[] body = new byte[in.readUnsignedByte() | (in.readUnsignedByte() << 8)];
            in.readFully(body);
            Protocol$DataPacket data = Protocol$DataPacket.parseFrom(Protocol$Packet.parseFrom(body).getContent());
            // Packets of any other ptype are read and dropped, so one call can consume several
            // frames.
            if (data.getHeader().getPtype() == ptype) {
                return data;
            }
        }
    }

    private void send(int ptype, ByteString content) throws IOException {
        byte[] body = Protocol$Packet.newBuilder()
                .setHeader(Protocol$Packet$PacketHeader.newBuilder().setRouteid(uid).setEncoding(ByteString.copyFromUtf8("protobuf")))
                .setContent(Protocol$DataPacket.newBuilder().setHeader(Protocol$DataPacket$DataHeader.newBuilder()
                        .setPtype(ptype).setBtype(50).setSid("").setUid(uid).setDtype(100)).setContent(content)
                        .build().toByteString())
                .build().toByteArray();
        // Writes the header in the form read expects, so a 300-byte body goes out as 'I', 'M', 44,
        // 1.
        out.write(new byte[] { 'I', 'M', (byte) body.length, (byte) (body.length >> 8) });
        out.write(body);
        out.flush();
    }
}
