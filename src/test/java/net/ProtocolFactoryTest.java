/*
 * Round-trips ProtocolFactory's frames through the protobuf parsers: a Packet carries a DataPacket
 * in its content bytes, and that DataPacket's content is a LoginPacket or a chat BusinessPacket.
 * The tests check the login fields taken from TalkManager and the session values, that a chat Msg
 * comes back unchanged, and that a frame lacking a required field is rejected. Runs as plain
 * JUnit, without Robolectric.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.meltavex.mobile.android.network.talk.TalkManager;

import net.selnedor.Chat$BusinessPacket;
import net.selnedor.Chat$ContentType;
import net.selnedor.Chat$Msg;
import net.selnedor.Chat$MsgType;
import net.selnedor.Chat$SubType;

import org.junit.After;
import org.junit.Test;

public class ProtocolFactoryTest {

    /**
     * ProtocolFactory is one shared instance, so the session id and token a test sets are blanked
     * after each test.
     */
    @After
    public void resetSession() {
        ProtocolFactory.getInstance().setmSid("");
        ProtocolFactory.getInstance().setToken("");
    }

    /**
     * A complete text Msg with every field the chat tests compare; the text is stored as UTF-8
     * bytes.
     */
    private static Chat$Msg textMsg(String text) {
        return Chat$Msg.newBuilder()
                .setContentType(Chat$ContentType.C_TEXT)
                .setMsgType(Chat$MsgType.T_CHAT)
                .setFrom(1001L)
                .setTo(2002L)
                .setTime(1700000000000L)
                .setLocalid(77L)
                .setText(ByteString.copyFromUtf8(text))
                .build();
    }

    @Test
    public void loginPacketParsesBackWithEveryField() throws Exception {
        // Fixes the app id 3455 and from-id 12 that the login packet is expected to carry as appid
        // "3455" and cFromid 12.
        TalkManager.INSTANCE.initAppInfo(null, 3455, 12, "2.1", 1);
        ProtocolFactory factory = ProtocolFactory.getInstance();
        factory.setmSid("sid-42");
        factory.setToken("tok-1");
        long uid = TalkManager.INSTANCE.getUserId();

        // Serializing to bytes and parsing back checks what a receiver would read, not the builder
        // objects.
        byte[] frame = factory.buildLoginPacket().toByteArray();

        Protocol$Packet packet = Protocol$Packet.parseFrom(frame);
        assertEquals(uid, packet.getHeader().getRouteid());
        assertEquals("protobuf", packet.getHeader().getEncoding().toStringUtf8());
        // The outer header's routeid, the inner header's uid and the login's userid all carry
        // TalkManager's user id.
        Protocol$DataPacket data = Protocol$DataPacket.parseFrom(packet.getContent());
        assertEquals(ProtocolFactory.TYPE_LOGIN, data.getHeader().getPtype());
        assertEquals(50, data.getHeader().getBtype());
        assertEquals("sid-42", data.getHeader().getSid());
        assertEquals(uid, data.getHeader().getUid());
        assertEquals(100, data.getHeader().getDtype());
        Protocol$DataPacket$LoginPacket login = Protocol$DataPacket$LoginPacket.parseFrom(data.getContent());
        assertEquals(uid, login.getUserid());
        assertEquals("sid-42", login.getSid());
        assertEquals(12, login.getCFromid());
        assertEquals("3455", login.getAppid());
        assertEquals("1.0.0", login.getVersion());
        assertEquals("SECRET_KEY", login.getMechanism());
        assertEquals("tok-1", login.getToken());
        assertEquals("info", login.getInfo());
        assertEquals("v", login.getV());
        assertEquals(factory.mPusherId, login.getPusherid());
    }

    @Test
    public void chatTextMessageReadsBack() throws Exception {
        Chat$Msg sent = textMsg("hi \u4f60\u597d");

        // completeMessageBody wraps the Msg in the session headers; the assertions peel Packet,
        // DataPacket and BusinessPacket in turn.
        byte[] frame = ProtocolFactory.getInstance().completeMessageBody(sent).toByteArray();

        Protocol$DataPacket data = Protocol$DataPacket.parseFrom(Protocol$Packet.parseFrom(frame).getContent());
        assertEquals(ProtocolFactory.TYPE_MESSAGE, data.getHeader().getPtype());
        Chat$BusinessPacket business = Chat$BusinessPacket.parseFrom(data.getContent());
        assertEquals(Chat$SubType.TYPE_MSG, business.getBheader().getSubType());
        assertFalse(business.getMsg().hasSr());
        // Whole-message equality covers every field textMsg set, and the non-ASCII text shows the
        // UTF-8 bytes survive the trip.
        assertEquals(sent, business.getMsg().getMsg());
        assertEquals("hi \u4f60\u597d", business.getMsg().getMsg().getText().toStringUtf8());
    }

    @Test
    public void frameMissingRequiredFieldFailsToParse() throws Exception {
        Protocol$Packet frame = ProtocolFactory.getInstance().buildTextMessage(2002L, 1001L, 0L, 5L, "x");
        Chat$BusinessPacket business = Chat$BusinessPacket.parseFrom(
                Protocol$DataPacket.parseFrom(frame.getContent()).getContent());
        // the receiver of a chat message is required
        Chat$BusinessPacket noReceiver = business.toBuilder()
                .setMsg(business.getMsg().toBuilder()
                        .setMsg(business.getMsg().getMsg().toBuilder().clearTo().buildPartial())
                        .buildPartial())
                .buildPartial();

        // buildPartial skips the required-field check that build() makes, so the incomplete
        // message can be serialized; parseFrom then enforces it and names the missing field by its
        // path, msg.msg.to.
        try {
            Chat$BusinessPacket.parseFrom(noReceiver.toByteArray());
            fail("parsed a Msg without its required 'to'");
        } catch (InvalidProtocolBufferException expected) {
            assertTrue(expected.getMessage().contains("msg.msg.to"));
        }
    }
}
