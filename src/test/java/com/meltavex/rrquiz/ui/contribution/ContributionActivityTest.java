/*
 * Tests the signed-in player's list of contributed questions and its detail screens against the
 * API server held by StandInApp. setUp waits for sign-in, looks up the current player and adds
 * topics 1 and 11. contribution stores a question with four fixed options under the next id.
 * openList starts ContributionActivity and keeps laying out its list until the expected row count
 * is reached and no fetch is running. openDetails clicks a row and builds the details screen from
 * the intent the click recorded.
 */
package com.meltavex.rrquiz.ui.contribution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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

import java.util.concurrent.Callable;

import stub.api.ApiData;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ContributionActivityTest {

    private ApiServer server;
    private ApiData.Player me;

    @Before
    public void setUp() throws Exception {
        server = StandInApp.server;
        StandInApp.awaitSignIn();
        // Read after awaitSignIn so that AppConfig.getUserId refers to the signed-in player.
        me = server.data.players.get(AppConfig.getUserId());
        server.data.addTopic(1, 0, "History");
        server.data.addTopic(11, 1, "Ancient");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static ApiData.Contribution contribution(ApiServer server, long userId, String title, int status, String imgUrl) {
        ApiData.Contribution c = new ApiData.Contribution();
        // Ids follow the map size: 1 for an empty map, then 2, 3 and so on.
        c.id = server.data.contributions.size() + 1;
        c.userId = userId;
        // Every test contribution is placed in topic 11, which setUp adds.
        c.topicId = 11;
        c.title = title;
        c.status = status;
        c.imgUrl = imgUrl;
        c.options = new String[] { "right", "wrong 1", "wrong 2", "wrong 3" };
        server.data.contributions.put(c.id, c);
        return c;
    }

    /** Opens my list, lays it out (which pages in more) and waits for count rows. */
    static ContributionActivity openList(final int count) throws Exception {
        final ContributionActivity activity = Robolectric.buildActivity(ContributionActivity.class).setup().get();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Measuring with unspecified size, then laying out at 480 by 5000, binds the rows
                // and can reach the list's end, where more items are paged in. Both steps are
                // repeated on every check until the adapter holds count items and
                // mIsGetingItemsFromNet is false.
                activity.listView.measure(0, 0);
                activity.listView.layout(0, 0, 480, 5000);
                return activity.adapter.getCount() == count && !activity.adapter.mIsGetingItemsFromNet;
            }
        });
        return activity;
    }

    private static TextView rowText(ContributionActivity activity, int row, int id) {
        // getChildAt counts laid-out children from the first visible one, which is position 0
        // because the list is laid out from its top.
        return (TextView) activity.listView.getChildAt(row).findViewById(id);
    }

    @Test
    public void listShowsMyContributionsWithStateAndPagesInMore() throws Exception {
        // i % 3 gives statuses 1, 2, 0 in turn, so 12 items hold four of each. The extra item
        // belongs to another player.
        for (int i = 1; i <= 12; i++) {
            contribution(server, me.id, "question " + i, i % 3, "");
        }
        contribution(server, me.id + 1, "not mine", 0, "");
        // Waiting for exactly 12 rows requires the other player's item to be left out while every
        // page of this player's items is loaded.
        ContributionActivity activity = openList(12);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("question 1...", rowText(activity, 0, R.id.item_title).getText().toString());
        assertEquals(activity.getString(R.string.contribution_state_waiting), rowText(activity, 0, R.id.item_result).getText().toString());
        assertEquals(activity.getString(R.string.contribution_state_refused), rowText(activity, 1, R.id.item_result).getText().toString());
        assertEquals(activity.getString(R.string.contribution_state_accepted), rowText(activity, 2, R.id.item_result).getText().toString());
        assertEquals(View.VISIBLE, activity.listView.getChildAt(1).findViewById(R.id.new_badge).getVisibility());
    }

    @Test
    public void rowOpensTextAndImageQuestionDetails() throws Exception {
        contribution(server, me.id, "Who built it?", 0, "");
        // This contribution has an image URL on the API server, which the details screen must show
        // with its image layout.
        contribution(server, me.id, "What is shown?", 1, server.url() + "/img/q/2");
        ContributionActivity list = openList(2);
        // newest first: row 0 is the image question
        ContributionDetailsActivity image = openDetails(list, 0);
        assertEquals(View.VISIBLE, image.imageQuestionLayout.getVisibility());
        assertEquals("What is shown?", image.questionTitle.getText().toString());
        // imageOption4 shows the fourth entry of the options array.
        assertEquals("wrong 3", image.imageOption4.getText().toString());
        ContributionDetailsActivity text = openDetails(list, 1);
        assertEquals(View.VISIBLE, text.textQuestionLayout.getVisibility());
        assertEquals(View.GONE, text.imageQuestionLayout.getVisibility());
        // textOption1 shows the first entry of the options array.
        assertEquals("right", text.textOption1.getText().toString());
    }

    private static ContributionDetailsActivity openDetails(ContributionActivity list, int row) throws Exception {
        // The main looper is idled after the click, so a start posted by the click handler is
        // recorded before it is read.
        list.listView.getChildAt(row).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ContributionDetailsActivity_.class.getName(), intent.getComponent().getClassName());
        final ContributionDetailsActivity details = Robolectric.buildActivity(ContributionDetailsActivity_.class, intent).setup().get();
        // The details screen counts as loaded once its progress bar is GONE.
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return details.progressBar.getVisibility() == View.GONE;
            }
        });
        return details;
    }
}
