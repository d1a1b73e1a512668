/*
 * Drives the chat screens against the talk server in TalkRoutes. The app is signed in as
 * AppConfig.getUserId, and a PeerLink socket acts as the other player. setUp opens the peer link
 * only after the app is connected and the server reports the user online. tearDown closes the
 * link, tears down the talk client, stops and clears the talk server and chat state, then stops
 * the API server. Static helpers open a conversation, reach the ChatAdapter behind the list's
 * header wrapper, build row views and wait for a message to reach the session table.
 * EmotionPanelTest reuses these helpers and PEER.
 */
package com.meltavex.rrquiz.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meltavex.mobile.android.network.talk.PeerLink;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.module.Session;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.BaseWebViewActivity;
import com.meltavex.rrquiz.ui.chat.util.ChatUtils;
import com.meltavex.rrquiz.ui.friend.FriendActivity_;
import com.meltavex.rrquiz.ui.home.NewHomeActivity_;
import com.meltavex.rrquiz.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

import stub.api.ApiData;
import stub.api.TalkRoutes;

/** The chat screens with two players on the chat stand-in: this app's user and a peer link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ChatScreensTest {
    /**
     * User id of the peer link; a test that needs a second sender uses PEER + 1.
     */
    static final long PEER = 700001;

    private long me;
    private PeerLink peer;

    @Before
    public void setUp() throws Exception {
        // All three conditions must hold before the peer link is opened, so that messages the
        // tests send find the app's user online on the server.
        StandInApp.waitFor(() -> TalkRoutes.talkServer != null && ConnectionManager.isConnected()
                && TalkRoutes.talkServer.isOnline(AppConfig.getUserId()));
        me = AppConfig.getUserId();
        peer = new PeerLink(TalkRoutes.talkPort, PEER);
    }

    @After
    public void tearDown() throws Exception {
        // talkServer is set to null so that the next setUp's condition waits until a new server
        // has been assigned.
        peer.close();
        StandInApp.destroyTalk();
        TalkRoutes.talkServer.stop();
        TalkRoutes.talkServer = null;
        AppConfig.chatStateHolder = null;
        StandInApp.server.stop();
    }

    /**
     * Builds ChatContentActivity from its own intent factory for the given uid, with "Peer" and
     * null as the remaining arguments, and runs it to the resumed state.
     */
    static ChatContentActivity open(long uid) {
        return Robolectric.buildActivity(ChatContentActivity.class,
                ChatContentActivity.intent(QuizUpApplication.getContext(), uid, "Peer", null)).setup().get();
    }

    /**
     * The message list has header views, so its adapter is a HeaderViewListAdapter. Unwrapping it
     * gives positions that carry no header offset.
     */
    static ChatAdapter adapter(ChatContentActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.chat_message_list);
        return (ChatAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * A new row is built with no convertView each time, so it reflects the adapter's current item
     * state rather than the view on screen.
     */
    static View row(ChatContentActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.chat_message_list);
        return adapter(activity).getView(position, null, list);
    }

    static String text(View row) {
        return ((TextView) row.findViewById(R.id.message_text)).getText().toString();
    }

    /**
     * Passes once the session row whose sid is PEER exists and its content equals lastText,
     * meaning the last incoming message has been stored.
     */
    static void waitStored(String lastText) throws Exception {
        StandInApp.waitFor(() -> {
            Session s = Model.load(Session.class, "sid = ?", String.valueOf(PEER));
            return s != null && lastText.equals(s.content);
        });
    }

    @Test
    public void conversationListShowsLastMessageAndUnreadCount() throws Exception {
        // Two messages arrive while no conversation is open, so the session should show the later
        // text and an unread count of 2.
        peer.sendText(me, "hi");
        peer.sendText(me, "there");
        waitStored("there");
        ChatSessionActivity activity = Robolectric.buildActivity(ChatSessionActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.session_list_view);
        // The row is rebuilt on every check, so the badge text is read from the adapter's latest
        // data.
        StandInApp.waitFor(() -> list.getAdapter().getCount() == 1 && "2".equals(((TextView) list.getAdapter()
                .getView(0, null, list).findViewById(R.id.chat_notification_count)).getText().toString()));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("there", ((TextView) row.findViewById(R.id.chat_session_lastcontent)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.chat_notification_count).getVisibility());
    }

    @Test
    public void sentTextShowsSendingThenSent() throws Exception {
        ChatContentActivity activity = open(PEER);
        ((EditText) activity.findViewById(R.id.message_edit)).setText("hello");
        activity.findViewById(R.id.send_button).performClick();
        // The sent message is the last item. Its index is fixed here and reused while the
        // message's status changes.
        int last = adapter(activity).getCount() - 1;
        // This is checked right after the click, before any wait, while the row is still in its
        // sending state.
        assertEquals(View.VISIBLE, row(activity, last).findViewById(R.id.chat_sending).getVisibility());
        // readMsg returns the next message delivered to the peer; its text field is a byte string
        // decoded as UTF-8.
        assertEquals("hello", peer.readMsg().getText().toStringUtf8());
        // Once the send completes, the spinner becomes GONE and the stored status must be
        // SEND_SUCCESS with no error icon.
        StandInApp.waitFor(() -> row(activity, last).findViewById(R.id.chat_sending).getVisibility() == View.GONE);
        assertEquals(MessageStatus.SEND_SUCCESS, adapter(activity).getItem(last).getMessageHistory().status);
        assertEquals(View.GONE, row(activity, last).findViewById(R.id.chat_error).getVisibility());
    }

    @Test
    public void peerMessageShowsInOpenConversationElseAsNotification() throws Exception {
        ChatContentActivity activity = open(PEER);
        peer.sendText(me, "yo");
        StandInApp.waitFor(() -> adapter(activity).getCount() == 1 && "yo".equals(text(row(activity, 0))));
        // A second link with id PEER + 1 sends while PEER's conversation is open. That message
        // must arrive as a notification rather than as a row in the list.
        PeerLink other = new PeerLink(TalkRoutes.talkPort, PEER + 1);
        other.sendText(me, "hey");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        StandInApp.waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("hey", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent wrapped in the PendingIntent. It must target
        // ChatContentActivity with EXTRA_UID set to the sender PEER + 1.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatContentActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(PEER + 1, opens.getLongExtra(ChatContentActivity.EXTRA_UID, 0));
        other.close();
    }

    @Test
    public void pullingDownLoadsOlderHistory() throws Exception {
        // Twenty-two messages are sent. When the first page holds PAGE_SIZE items with m3 at row
        // 0, that page runs from m3 to m22, which is 20 items.
        for (int i = 1; i <= 22; i++) {
            peer.sendText(me, "m" + i);
        }
        waitStored("m22");
        ChatContentActivity activity = open(PEER);
        StandInApp.waitFor(() -> adapter(activity).getCount() == ChatContentActivity.PAGE_SIZE);
        assertEquals("m3", text(row(activity, 0)));
        ListView list = (ListView) activity.findViewById(R.id.chat_message_list);
        // Selecting row 0 brings the list to its top, so the drag below starts from the list's
        // beginning.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The gesture is a down at y 10, moves every 60 px from 40 to 400 (seven moves), and an up
        // at 400. That makes a 390 px downward pull.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 40; y <= 400; y += 60) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 400, 0));
        // After the pull, all 22 messages are loaded, with m1 first and m22 last.
        StandInApp.waitFor(() -> adapter(activity).getCount() == 22);
        assertEquals("m1", text(row(activity, 0)));
        assertEquals("m22", text(row(activity, 21)));
    }

    @Test
    public void failedSendShowsResendWhichDeliversIt() throws Exception {
        // The failed message is saved straight to the database before the screen opens, so the
        // conversation loads it from storage with its error icon shown.
        MessageHistory failed = ChatUtils.buildSingleChatMessageHistory(PEER, "again", null, MessageType.C_TEXT, 5);
        failed.status = MessageStatus.SEND_FAILED;
        failed.save();
        ChatContentActivity activity = open(PEER);
        StandInApp.waitFor(() -> adapter(activity).getCount() == 1);
        View error = row(activity, 0).findViewById(R.id.chat_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Clicking the error icon sends the message again. The peer receiving the same text shows
        // it was delivered.
        error.performClick();
        assertEquals("again", peer.readMsg().getText().toStringUtf8());
        StandInApp.waitFor(() -> adapter(activity).getItem(0).getMessageHistory().status == MessageStatus.SEND_SUCCESS);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.chat_error).getVisibility());
    }

    @Test
    public void linkInMessageOpensInAppBrowser() throws Exception {
        // The text contains a URL, which the row is expected to turn into a ClickableSpan.
        peer.sendText(me, "see http://example.com/page");
        waitStored("see http://example.com/page");
        ChatContentActivity activity = open(PEER);
        StandInApp.waitFor(() -> adapter(activity).getCount() == 1);
        TextView message = (TextView) row(activity, 0).findViewById(R.id.message_text);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertTrue(links.length > 0);
        // The span is clicked directly. The recorded intent must open BaseWebViewActivity with the
        // full URL in the url extra.
        links[0].onClick(message);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://example.com/page", started.getStringExtra("url"));
    }

    @Test
    public void homeChatButtonOpensConversationList() {
        // Only the intent recorded by the click is checked; the session list activity is not
        // built.
        NewHomeActivity_ home = Robolectric.buildActivity(NewHomeActivity_.class).setup().get();
        home.findViewById(R.id.new_home_chat).performClick();
        assertEquals(ChatSessionActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newConversationPicksFriendWhoseRowOpensIt() throws Exception {
        // Bob and the signed-in user are made friends in both directions in the API data, so the
        // friend list returns him.
        ApiData.Player bob = StandInApp.server.data.addPlayer("bob");
        StandInApp.server.data.friends.put(me, Collections.singleton(bob.id));
        StandInApp.server.data.friends.put(bob.id, Collections.singleton(me));
        ChatSessionActivity sessions = Robolectric.buildActivity(ChatSessionActivity.class).setup().get();
        sessions.findViewById(R.id.chat_add_btn).performClick();
        // The intent the add button recorded is replayed to build FriendActivity_.
        FriendActivity_ friends = Robolectric.buildActivity(FriendActivity_.class,
                shadowOf(sessions).getNextStartedActivity()).setup().get();
        ListView list = friends.mFriendListView;
        // The wrapped adapter's count includes footer views, so they are subtracted to wait for
        // exactly one friend row.
        StandInApp.waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.friendlist_button).getVisibility());
        // From this list, the row's chat button must start ChatContentActivity with EXTRA_UID set
        // to bob's id.
        row.findViewById(R.id.friendlist_chat_button).performClick();
        Intent chat = shadowOf(friends).getNextStartedActivity();
        assertEquals(ChatContentActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob.id, chat.getLongExtra(ChatContentActivity.EXTRA_UID, 0));
    }

    @Test
    public void senderWithoutNameGetsItFromProfile() throws Exception {
        // zoe is added only to the API data, and the peer link sends with her id alone. The
        // session name "zoe" can therefore come only from her profile on the API server.
        ApiData.Player zoe = StandInApp.server.data.addPlayer("zoe");
        PeerLink link = new PeerLink(TalkRoutes.talkPort, zoe.id);
        link.sendText(me, "hi");
        // Passes once the session stored under zoe's id carries her profile name.
        StandInApp.waitFor(() -> {
            Session s = Model.load(Session.class, "sid = ?", String.valueOf(zoe.id));
            return s != null && "zoe".equals(s.name);
        });
        link.close();
    }
}
