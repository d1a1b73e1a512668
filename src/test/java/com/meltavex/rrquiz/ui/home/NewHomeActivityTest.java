/*
 * Tests the home screen against StandInApp's API server, which setUp seeds with three topics.
 * History and Science are recommended; Music has 50 plays and History has 5. startHome resolves
 * the launcher activity from the manifest, builds it and waits until its topic list has rows.
 * Tests then click tabs, topic rows and the rank and ladder buttons, and check started activities,
 * list order and what the server recorded. Teardown calls StandInApp.stopAll.
 */
package com.meltavex.rrquiz.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.RankActivity_;
import com.meltavex.rrquiz.ui.UnlockLadderActivity_;
import com.meltavex.rrquiz.ui.profile.InputInfoActivity;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.StartupTask;
import com.ralnevio.v4.game.GameStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.api.ApiData;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NewHomeActivityTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = StandInApp.server;
        ApiData data = server.data;
        // The default tab is expected to list History and Science. The hot tab is expected to
        // order Music (50), History (5), then Science. The recent tab is expected in descending id
        // order 3, 2, 1.
        data.addTopic(1, 0, "History").recommended = true;
        data.addTopic(2, 0, "Music").plays = 50;
        data.addTopic(3, 0, "Science").recommended = true;
        data.topics.get(1).plays = 5;
    }

    @After
    public void tearDown() throws Exception {
        StandInApp.stopAll();
    }

    /**
     * Holds the last home built by startHome, so a test can pause and resume it.
     */
    private ActivityController<? extends Activity> homeController;

    /** Starts the manifest's launcher and waits until its topic list is filled. */
    private NewHomeActivity startHome() throws Exception {
        QuizUpApplication app = QuizUpApplication.getContext();
        // The launcher intent is limited to this app's package, so the manifest decides which
        // class is built; the cast below requires that class to be NewHomeActivity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        homeController = Robolectric.buildActivity(type, main).setup();
        final NewHomeActivity home = (NewHomeActivity) homeController.get();
        // Topics load from the server asynchronously, so the list is polled until it has rows.
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.editorLayout.getChildCount() > 0;
            }
        });
        return home;
    }

    /**
     * Collects each row's topic name in display order, which makes list order comparable as a
     * string.
     */
    private static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.new_home_topic_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void startSignsInGuestAndShowsServerTopics() throws Exception {
        NewHomeActivity home = startHome();
        // Starting the app creates exactly one server player, the guest, whose id and ticket are
        // stored in AppConfig.
        assertEquals(1, server.data.players.size());
        ApiData.Player guest = server.data.players.values().iterator().next();
        assertEquals(guest.id, AppConfig.getUserId());
        assertEquals(guest.ticket, AppConfig.getTicket());
        assertEquals("[History, Science]", names(home.editorLayout).toString());
    }

    @Test
    public void switchingTabsShowsOtherList() throws Exception {
        NewHomeActivity home = startHome();
        home.findViewById(R.id.new_home_hot_topics).performClick();
        assertEquals("[Music, History, Science]", names(home.editorLayout).toString());
        home.findViewById(R.id.new_home_recent_update).performClick();
        assertEquals("[Science, Music, History]", names(home.editorLayout).toString());
    }

    @Test
    public void tappingTopicExpandsItAndCollapsesTheOpenOne() throws Exception {
        NewHomeActivity home = startHome();
        View first = home.editorLayout.getChildAt(0);
        View second = home.editorLayout.getChildAt(1);
        // Tapping a row's title expands its content area.
        first.findViewById(R.id.new_home_topic_title).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.selected_content_layout).getVisibility());
        // Set directly before the next tap so the second row's click is handled.
        home.isClickEnabled = true;
        second.findViewById(R.id.new_home_topic_title).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.selected_content_layout).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.selected_content_layout).getVisibility());
    }

    @Test
    public void topicRankListsThePlayersTheServerRanks() throws Exception {
        // In topic 1, bob scores 500 and ann 300, while cid and the guest have no score there.
        ApiData.Player ann = server.data.addPlayer("ann");
        ann.topicScores.put(1, 300);
        server.data.addPlayer("bob").topicScores.put(1, 500);
        server.data.addPlayer("cid");
        NewHomeActivity home = startHome();
        // The first row is History, topic 1, and its rank button opens the rank screen for that
        // topic.
        View first = home.editorLayout.getChildAt(0);
        first.findViewById(R.id.new_home_topic_title).performClick();
        home.isClickEnabled = true;
        first.findViewById(R.id.new_home_topic_rank).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        final RankActivity_ rank = Robolectric.buildActivity(RankActivity_.class, started).setup().get();
        final ViewGroup list = (ViewGroup) rank.findViewById(R.id.game_rank_list);
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() > 0;
            }
        });
        // Only players with a score in the topic are listed, highest first: bob, then ann.
        assertEquals(2, list.getChildCount());
        assertEquals("bob", ((TextView) list.getChildAt(0).findViewById(R.id.game_rank_item_name)).getText());
        assertEquals("ann", ((TextView) list.getChildAt(1).findViewById(R.id.game_rank_item_name)).getText());
    }

    @Test
    public void nameSavedOnFirstRunCardShowsInHomeHeader() throws Exception {
        final NewHomeActivity home = startHome();
        // The guest name is the one the server assigned at sign-in.
        final String guest = server.data.players.get(AppConfig.getUserId()).name;
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return guest.equals(home.nameView.getText().toString());
            }
        });
        final InputInfoActivity card = Robolectric.buildActivity(InputInfoActivity.class).setup().get();
        final EditText name = (EditText) card.findViewById(R.id.profile_name_input);
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first-run card starts pre-filled with the current name.
                return guest.equals(name.getText().toString());
            }
        });
        name.setText("Newton");
        card.findViewById(R.id.btn_finish).performClick();
        // The card finishes once the new name is saved.
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return card.isFinishing();
            }
        });
        // Pausing and resuming home makes its header read the saved name.
        homeController.pause().resume();
        assertEquals("Newton", home.nameView.getText().toString());
    }

    @Test
    public void ladderGuideShowsUntilLadderIsOpenedOnce() throws Exception {
        NewHomeActivity home = startHome();
        assertEquals(View.VISIBLE, home.guideOverlay.getVisibility());
        home.findViewById(R.id.new_home_ladder_enter).performClick();
        assertEquals(View.GONE, home.guideOverlay.getVisibility());
        // A freshly started home keeps the guide hidden, so opening the ladder once is remembered
        // beyond the activity.
        assertEquals(View.GONE, startHome().guideOverlay.getVisibility());
    }

    @Test
    public void gameFinishedShowsUnlockLadderOnceThenHandsOn() throws Exception {
        NewHomeActivity home = startHome();
        shadowOf(home).clearNextStartedActivities(); // the new guest's first-run card (InputInfoActivity)
        // The home's title becomes the unlock dialog's "message" extra.
        home.title = "Ladder unlocked";
        // The game state is set true and then false before a finished game is notified.
        GameStateManager.INSTANCE.setGameState(true, false);
        GameStateManager.INSTANCE.setGameState(false, false);
        GameStateManager.INSTANCE.notifyGameFinished();
        Intent unlock = shadowOf(home).getNextStartedActivity();
        assertEquals(UnlockLadderActivity_.class.getName(), unlock.getComponent().getClassName());
        assertEquals("Ladder unlocked", unlock.getStringExtra("message"));
        // closing the dialog hands the finish to the next callback, which does not show it again
        Robolectric.buildActivity(UnlockLadderActivity_.class, unlock).setup().get()
                .findViewById(R.id.unlock_ladder_ok_btn).performClick();
        // No further activity is started after the dialog is closed.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void unreachableServerShowsNetworkErrorAndCachedLists() throws Exception {
        // The first start signs in and fills the lists, and then this home is closed.
        startHome().finish();
        StandInApp.awaitTalkLink();
        // With the API server down, the next start still shows the earlier lists, raises a network
        // error toast and keeps the user signed in.
        server.stop();
        final NewHomeActivity home = startHome();
        assertEquals("[History, Science]", names(home.editorLayout).toString());
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text);
        assertEquals(home.getString(R.string.msg_network_error), text.getText().toString());
        assertTrue(StartupTask.isSignedIn());
    }
}
