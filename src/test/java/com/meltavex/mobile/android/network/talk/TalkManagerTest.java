/*
 * Runs the app's chat library against a local TalkServer under Robolectric, covering login,
 * sending, history fetch, reconnection and local deletion. Before each test, setUp clears any link
 * left by an earlier test, starts the server, points Config at its port and registers user ME;
 * tearDown then stops the link and the server. Tests that need a live link call connect, and
 * PeerLink plays the other user. The library answers on its own threads, so results are polled
 * with await or handed over through a queue.
 */
package com.meltavex.mobile.android.network.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.protobuf.ByteString;
import com.meltavex.mobile.android.network.talk.actions.IGetHistoryMessage;
import com.meltavex.mobile.android.network.talk.actions.MessageUtils;
import com.meltavex.mobile.android.network.talk.actions.action.message.ChatResponsableMessage2;
import com.meltavex.mobile.android.network.talk.db.MessageDirection;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.module.Session;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.eventhandler.NoArgDBRequest;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DBEvent;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;
import com.meltavex.mobile.android.network.talk.utils.Config;

import com.meltavex.rrquiz.StandInApp;
import net.ProtocolFactory;
import net.selnedor.Chat$ContentType;
import net.selnedor.Chat$HistroyResult;
import net.selnedor.Chat$Msg;
import net.selnedor.Chat$MsgType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stub.talk.TalkServer;

/** The chat link against the stand-in chat server, started as the app starts it: through TalkManager. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class TalkManagerTest {
    private static final long ME = 1001;

    private TalkServer server;
    private int port;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TalkManager.INSTANCE.setContext(app);
        // a link or database another test left open
        StandInApp.destroyTalk();
        server = new TalkServer();
        port = server.start();
        // Directs the chat link at this test's server port before any connection is started.
        Config.switchTalkURL("127.0.0.1", 80, port);
        TalkManager.INSTANCE.initAppInfo(app, 3455, 1, "1.0", 1);
        TalkManager.INSTANCE.initUserInfo(app, "me", ME, "secret", "token");
        final CountDownLatch dbReady = new CountDownLatch(1);
        // This no-op request counts down once the database thread runs it, so tests begin only
        // after that thread is taking requests.
        DBEvent.sendDbRequest(new NoArgDBRequest() {
            @Override
            public void dbOperation() {
                dbReady.countDown();
            }
        });
        assertTrue(dbReady.await(10, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() throws Exception {
        StandInApp.destroyTalk();
        server.stop();
    }

    private void connect() throws Exception {
        TalkManager.INSTANCE.startTalkConnection();
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Both sides must agree: the client reports a connection and the server lists ME
                // as online.
                return ConnectionManager.isConnected() && server.isOnline(ME);
            }
        }, 15);
    }

    private static void await(Callable<Boolean> condition, int seconds) throws Exception {
        // Polls every 50 ms until the condition holds. With seconds = 15 the deadline is now +
        // 15000 ms, after which the assertion fails with "timed out".
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /**
     * Builds an unsaved one-to-one text whose session id is the peer's user id as a string;
     * callers set direction, status and key.
     */
    private static MessageHistory text(long peer, String text) {
        MessageHistory history = new MessageHistory();
        history.source = MessageSource.SINGLE;
        history.sessionId = String.valueOf(peer);
        history.type = MessageType.C_TEXT;
        history.text = text;
        return history;
    }

    @Test
    public void linkLogsInAndAuthenticates() throws Exception {
        connect();
        // A non-empty session id shows the login got through, not just the socket connect.
        assertFalse(ProtocolFactory.getInstance().getmSid().isEmpty());
    }

    @Test
    public void sentTextIsAckedAndReachesThePeer() throws Exception {
        connect();
        final long peer = 2002;
        // The peer logs in before the send, so the server has a live user to deliver the message
        // to.
        PeerLink peerLink = new PeerLink(port, peer);
        final MessageHistory history = text(peer, "hello");
        history.direction = MessageDirection.SEND_TO_SERVER;
        history.status = MessageStatus.SEND_ING;
        // Saved as SEND_ING first, so the library has a stored row whose status can change to
        // SEND_SUCCESS once the ack arrives.
        history.save();
        new ChatResponsableMessage2(history).send();

        Chat$Msg received = peerLink.readMsg();
        assertEquals(ME, received.getFrom());
        assertEquals("hello", received.getText().toStringUtf8());
        await(new Callable<Boolean>() {
            public Boolean call() {
                MessageHistory stored = Model.load(MessageHistory.class, "Id = ?", history.getId());
                return stored.status == MessageStatus.SEND_SUCCESS;
            }
        }, 10);
        // The key the peer received matches the stored one, so the ack carried the same msgKey
        // that came with the delivered message.
        assertEquals(received.getMsgkey(), Model.load(MessageHistory.class, "Id = ?", history.getId()).msgKey);
        peerLink.close();
    }

    @Test
    public void historyComesFromTheServerIntoTheLocalStore() throws Exception {
        connect();
        final long peer = 3003;
        PeerLink peerLink = new PeerLink(port, peer);
        peerLink.sendText(ME, "one");
        peerLink.sendText(ME, "two");
        // Waits until the server has stored both texts, so the history request cannot run ahead of
        // them.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return server.stored(ME, peer, false).size() == 2;
            }
        }, 10);

        MessageHistory last = text(peer, "");
        last.direction = MessageDirection.RECV_FROM_SERVER;
        last.msgKey = 0;
        // The callback comes on another thread, so its list is handed over through a queue and
        // taken with a poll of up to 15 seconds.
        final BlockingQueue<List<MessageHistory>> result = new LinkedBlockingQueue<List<MessageHistory>>();
        MessageUtils.INSTANCE.getHistoryMessage(last, 10, new IGetHistoryMessage() {
            public void onGetMessageHistory(List<MessageHistory> list) {
                result.add(list);
            }

            public void onGetFailed(int cnt) {
            }
        }, 0);
        List<MessageHistory> list = result.poll(15, TimeUnit.SECONDS);
        // The two texts come back oldest first; the contact's maxMsgId is expected to be 2 and the
        // session to show the last text.
        assertEquals(2, list.size());
        assertEquals("one", list.get(0).text);
        assertEquals("two", list.get(1).text);
        assertEquals(Long.valueOf(2), Model.load(Contact.class, "userid = ?", String.valueOf(peer)).maxMsgId);
        assertEquals("two", Model.load(Session.class, "sid = ?", String.valueOf(peer)).content);
        peerLink.close();
    }

    @Test
    public void lostLinkReconnects() throws Exception {
        connect();
        // After the server drops the link, the test waits up to 5 s for ME to go offline, then up
        // to 20 s for the library to reconnect by itself, without a second call to connect.
        assertTrue(server.dropLink(ME));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !server.isOnline(ME);
            }
        }, 5);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ConnectionManager.isConnected() && server.isOnline(ME);
            }
        }, 20);
    }

    @Test
    public void historyResultYieldsItsMessages() {
        Chat$HistroyResult result = Chat$HistroyResult.newBuilder().setId(5005).setCount(1)
                .addMsg(Chat$Msg.newBuilder().setContentType(Chat$ContentType.C_TEXT).setMsgType(Chat$MsgType.T_CHAT)
                        .setFrom(5005).setTo(ME).setMsgkey(1).setText(ByteString.copyFromUtf8("hi")))
                .build();
        // Needs no link: this checks only the conversion from a Chat$HistroyResult into
        // MessageHistory rows.
        List<MessageHistory> list = MessageHistory.getModulesFromNode(result);
        assertEquals(1, list.size());
        assertEquals("hi", list.get(0).text);
    }

    @Test
    public void deletingTheNewestMessageRecomputesTheMaxId() throws Exception {
        final long peer = 4004;
        Contact contact = Contact.getContact(String.valueOf(peer), "peer", "http://head");
        MessageHistory ten = text(peer, "ten");
        ten.direction = MessageDirection.RECV_FROM_SERVER;
        ten.status = MessageStatus.SEND_SUCCESS;
        ten.msgKey = 10;
        ten.save();
        MessageHistory twelve = text(peer, "twelve");
        twelve.direction = MessageDirection.RECV_FROM_SERVER;
        twelve.status = MessageStatus.SEND_SUCCESS;
        twelve.msgKey = 12;
        // twelve points back to ten through lastMsgKey and is one timeStamp step later, which
        // makes it the newest message of the session.
        twelve.lastMsgKey = 10;
        twelve.timeStamp = ten.timeStamp + 1;
        twelve.save();
        contact.maxMsgId = 12L;
        contact.save();
        // The session already shows the newest text before deletion, so the checks afterwards show
        // that the summary was recomputed.
        assertEquals("twelve", Model.load(Session.class, "sid = ?", String.valueOf(peer)).content);

        MessageUtils.deleteMessage(twelve);

        assertNull(Model.load(MessageHistory.class, "Id = ?", twelve.getId()));
        // Deleting the newest message must move maxMsgId back from 12 to 10 and the session text
        // back to "ten".
        assertEquals(Long.valueOf(10), Model.load(Contact.class, "userid = ?", String.valueOf(peer)).maxMsgId);
        assertEquals("ten", Model.load(Session.class, "sid = ?", String.valueOf(peer)).content);
    }
}
