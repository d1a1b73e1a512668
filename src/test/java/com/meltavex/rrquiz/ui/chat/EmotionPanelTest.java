/*
 * Covers the emoticon panel under the chat input: static emoticon pages, inserting and deleting
 * tokens in the input, sending animated GIF emoticons, the long-press preview popup, and the
 * recently used page. Set-up and tear-down follow ChatScreensTest, and its open helper and PEER
 * are reused. Each panel page is a ViewPager whose page views hold a GridView. firstPage settles
 * the main looper before reading the grid, and pick clicks a cell through the grid's item-click
 * path.
 */
package com.meltavex.rrquiz.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meltavex.mobile.android.network.talk.PeerLink;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;
import com.ralnevio.v4.emotion.Emotion;

import net.selnedor.Chat$ContentType;
import net.selnedor.Chat$Msg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stub.api.TalkRoutes;

/** The emoticon panel under the chat input, with a peer on the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class EmotionPanelTest {
    /**
     * Link for ChatScreensTest.PEER; the GIF test reads from it what the app sent.
     */
    private PeerLink peer;

    @Before
    public void setUp() throws Exception {
        StandInApp.waitFor(() -> TalkRoutes.talkServer != null && ConnectionManager.isConnected()
                && TalkRoutes.talkServer.isOnline(AppConfig.getUserId()));
        peer = new PeerLink(TalkRoutes.talkPort, ChatScreensTest.PEER);
    }

    @After
    public void tearDown() throws Exception {
        peer.close();
        // Same order as in ChatScreensTest: clearing talkServer makes the next setUp wait for a
        // new server.
        StandInApp.destroyTalk();
        TalkRoutes.talkServer.stop();
        TalkRoutes.talkServer = null;
        AppConfig.chatStateHolder = null;
        StandInApp.server.stop();
    }

    private static void settle() {
        // Runs main-looper tasks due within 100 ms of looper time, so posted layout and pager work
        // has taken place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The grid of the first page the pager shows. */
    private static GridView firstPage(ChatContentActivity activity, int pagerId) {
        settle();
        ViewPager pager = (ViewPager) activity.findViewById(pagerId);
        // Right after opening, the pager's first child is its first page, and the grid is read
        // from that page view.
        return (GridView) pager.getChildAt(0).findViewById(R.id.emotion_grid_view);
    }

    private static void pick(GridView grid, int position) {
        // A new cell view is built for the click, and the position is also passed as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void panelOpensUnderTheInputWithStaticEmoticonsInPages() {
        ChatContentActivity activity = ChatScreensTest.open(ChatScreensTest.PEER);
        activity.findViewById(R.id.emotion_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_emotion_panel).getVisibility());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.renrenemotion_main_viewer);
        // The static emoticons fill two pages, and the first page has 21 cells.
        assertEquals(2, pager.getAdapter().getCount());
        GridView grid = firstPage(activity, R.id.renrenemotion_main_viewer);
        assertEquals(21, grid.getAdapter().getCount());
        assertEquals("(谄笑)", ((Emotion) grid.getAdapter().getItem(0)).getEmotionName());
    }

    @Test
    public void choosingPutsTheTokenAsPictureAndDeleteRemovesIt() {
        ChatContentActivity activity = ChatScreensTest.open(ChatScreensTest.PEER);
        activity.findViewById(R.id.emotion_button).performClick();
        GridView grid = firstPage(activity, R.id.renrenemotion_main_viewer);
        EditText input = (EditText) activity.findViewById(R.id.message_edit);
        input.setText("hi");
        // The caret is placed after "hi", so the token is inserted at the end of the text.
        input.setSelection(2);
        // Cell 4 inserts its token text with one ImageSpan over it, which shows the token as a
        // picture.
        pick(grid, 4);
        assertEquals("hi(汗)", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        // Cell 20 is the last of the 21 cells on the page. Picking it removes the whole token at
        // once, leaving "hi".
        pick(grid, 20);
        assertEquals("hi", input.getText().toString());
    }

    @Test
    public void choosingGifSendsItAndItAnimatesInTheConversation() throws Exception {
        ChatContentActivity activity = ChatScreensTest.open(ChatScreensTest.PEER);
        activity.findViewById(R.id.emotion_gif_button).performClick();
        GridView grid = firstPage(activity, R.id.gif_emotion_main_pager);
        // The GIF cell reacts to a click on its own view, so performClick is used rather than
        // pick.
        grid.getAdapter().getView(2, null, grid).performClick();
        // The message sent to the peer has content type C_EMJ and the GIF's token as its text.
        Chat$Msg sent = peer.readMsg();
        assertEquals(Chat$ContentType.C_EMJ, sent.getContentType());
        assertEquals("[小女孩--你好]", sent.getText().toStringUtf8());
        ListView list = (ListView) activity.findViewById(R.id.chat_message_list);
        StandInApp.waitFor(() -> {
            // The newest row is the list's last child. The wait ends when its GIF view is visible
            // and has a drawable.
            ImageView gif = (ImageView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.chat_gifview_coolemotion);
            return gif != null && gif.getVisibility() == View.VISIBLE && gif.getDrawable() != null;
        });
        ImageView gif = (ImageView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.chat_gifview_coolemotion);
        Drawable frame = gif.getDrawable();
        // Advancing 400 ms of looper time must swap in a different drawable object, which shows
        // the GIF is animating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotSame(frame, gif.getDrawable());
    }

    @Test
    public void longPressOnGifShowsItAnimatedInPopup() {
        ChatContentActivity activity = ChatScreensTest.open(ChatScreensTest.PEER);
        activity.findViewById(R.id.emotion_gif_button).performClick();
        GridView grid = firstPage(activity, R.id.gif_emotion_main_pager);
        // Long-pressing the first laid-out cell must open a PopupWindow, fetched as the latest one
        // recorded by the application shadow.
        assertTrue(grid.getChildAt(0).performLongClick());
        PopupWindow popup = shadowOf(QuizUpApplication.getContext()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ImageView gif = (ImageView) popup.getContentView().findViewById(R.id.gif_view);
        Drawable frame = gif.getDrawable();
        assertNotNull(frame);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotSame(frame, gif.getDrawable());
    }

    /**
     * The first conversation is kept as a controller so it can be taken through pause, stop and
     * destroy before a second conversation opens.
     */
    @Test
    public void recentlyUsedEmoticonsComeFirstNextTime() {
        ActivityController<ChatContentActivity> first = Robolectric.buildActivity(ChatContentActivity.class,
                ChatContentActivity.intent(QuizUpApplication.getContext(), ChatScreensTest.PEER, "Peer", null)).setup();
        first.get().findViewById(R.id.emotion_button).performClick();
        pick(firstPage(first.get(), R.id.renrenemotion_main_viewer), 4);
        first.pause().stop().destroy();
        ChatContentActivity next = ChatScreensTest.open(ChatScreensTest.PEER);
        next.findViewById(R.id.emotion_button).performClick();
        // The recently used pager in the new conversation must list first the token picked from
        // cell 4 in the earlier one.
        GridView recent = firstPage(next, R.id.common_emotion_main_pager);
        assertEquals("(汗)", ((Emotion) recent.getAdapter().getItem(0)).getEmotionName());
    }
}
