/*
 * Robolectric tests of the mission screen, which lists the player's missions with their progress
 * and lets the player pick up the reward of a finished one. mission seeds a mission in the
 * server's data with this player's done count. open waits until the list holds the expected number
 * of rows, and status lays out the list so a row's status button can be read or clicked. Tests
 * then check the row state, the shown money and the server's money and picked records.
 */
package com.meltavex.rrquiz.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stub.api.ApiData;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TaskActivityTest {

    private ApiServer server;
    private ApiData.Player me;

    @Before
    public void setUp() throws Exception {
        server = StandInApp.server;
        StandInApp.awaitSignIn();
        // awaitSignIn must run before the user id is read, since that id is what the server's
        // player map is keyed by.
        me = server.data.players.get(AppConfig.getUserId());
    }

    @After
    public void tearDown() throws Exception {
        // The chat link is awaited before the server is stopped.
        StandInApp.awaitTalkLink();
        server.stop();
    }

    /**
     * Seeds a type 1 mission titled "mission <id>". total is the count needed, done is this
     * player's progress and money is the reward. The mission is stored by id, so seeding the same
     * id twice replaces the first one.
     */
    private ApiData.Mission mission(int id, int total, int done, int money) {
        ApiData.Mission m = new ApiData.Mission();
        m.id = id;
        m.type = 1;
        m.title = "mission " + id;
        m.totalCount = total;
        m.money = money;
        m.done.put(me.id, done);
        server.data.missions.put(id, m);
        return m;
    }

    /** Opens the screen and waits until it shows count missions. */
    private TaskActivity_ open(final int count) throws Exception {
        // The list fills asynchronously from the server, so the wait below uses its row count as
        // the sign that loading is done.
        final TaskActivity_ activity = Robolectric.buildActivity(TaskActivity_.class).setup().get();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.taskList.getCount() == count;
            }
        });
        return activity;
    }

    private static TextView status(TaskActivity activity, int row) {
        ListView list = activity.taskList;
        // A ListView creates its row views only during layout, so the list is measured and laid
        // out before reading a child. The 480 by 2000 box is tall enough for the rows used here,
        // and with nothing scrolled, child index equals list position.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return (TextView) list.getChildAt(row).findViewById(R.id.task_item_status);
    }

    @Test
    public void listShowsServerMissionsWithProgress() throws Exception {
        // Mission 1 has 2 of 5 done, so it shows "2/5". Mission 2 has 1 of 1 done, so it shows the
        // pick up label instead.
        mission(1, 5, 2, 30);
        mission(2, 1, 1, 50);
        TaskActivity_ activity = open(2);
        assertEquals("2/5", status(activity, 0).getText().toString());
        TextView title = (TextView) activity.taskList.getChildAt(0).findViewById(R.id.task_info);
        assertEquals("mission 1", title.getText().toString());
        assertEquals(activity.getString(R.string.task_pick_up), status(activity, 1).getText().toString());
        // No reward has been picked yet, so the shown money is 0.
        assertEquals("0", activity.moneyText.getText().toString());
    }

    @Test
    public void pickingUpFinishedMissionAddsMoneyAndMarksItPicked() throws Exception {
        final ApiData.Mission m = mission(2, 1, 1, 50);
        final TaskActivity_ activity = open(1);
        status(activity, 0).performClick();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row switches to STATE_PICKED only after the server accepts the pick up. The
                // label, money and server checks after it rely on this wait.
                return activity.adapter.getItem(0).missionState == TaskActivity.STATE_PICKED;
            }
        });
        assertEquals(activity.getString(R.string.task_picked), status(activity, 0).getText().toString());
        assertEquals("50", activity.moneyText.getText().toString());
        // The mission's reward of 50 is added to the server's money for this player, who started
        // at 0.
        assertEquals(50, me.money);
        assertTrue(m.picked.contains(me.id));
    }

    @Test
    public void unfinishedMissionCannotBePickedUp() throws Exception {
        ApiData.Mission m = mission(1, 5, 2, 30);
        TaskActivity_ activity = open(1);
        status(activity, 0).performClick();
        // A refused pick up should change nothing, so there is nothing to poll for. A fixed sleep
        // and a drained main looper stand in for the reply time.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(TaskActivity.STATE_UNFINISHED, activity.adapter.getItem(0).missionState);
        assertEquals(0, me.money);
        assertTrue(m.picked.isEmpty());
        assertEquals("0", activity.moneyText.getText().toString());
    }

    @Test
    public void secondPickUpOfSameRewardIsRefused() throws Exception {
        mission(2, 1, 1, 50);
        final TaskActivity_ activity = open(1);
        TextView button = status(activity, 0);
        // Both clicks go out before the first reply arrives. The second pick up must be turned
        // down by the server.
        button.performClick();
        button.performClick();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the refusal toast and the first pick up's reply have to land before the
                // checks run.
                return ShadowToast.getLatestToast() != null
                        && activity.adapter.getItem(0).missionState == TaskActivity.STATE_PICKED;
            }
        });
        // The toast uses a custom view, so its text is read from the custom text view and not from
        // the toast's own text.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text);
        assertEquals("reward already picked up", toast.getText().toString());
        // The money rose only once, so the refused second pick up added nothing.
        assertEquals(50, me.money);
        assertEquals("50", activity.moneyText.getText().toString());
    }
}
