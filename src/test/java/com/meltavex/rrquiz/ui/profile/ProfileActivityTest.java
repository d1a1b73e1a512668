/*
 * Robolectric tests of the profile screen for the player's own card, another player's card, a
 * friend's card and a private card. Each test seeds the server's player records, then opens the
 * screen with open, which waits until the content view becomes visible, since the profile loads
 * asynchronously. The friend test drives the add and remove button and checks the server's friend
 * data after each reply. open is static and package-visible so the name card editor tests can
 * reuse it.
 */
package com.meltavex.rrquiz.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Callable;

import stub.api.ApiData;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ProfileActivityTest {

    private ApiServer server;
    private ApiData.Player me;

    @Before
    public void setUp() throws Exception {
        server = StandInApp.server;
        StandInApp.awaitSignIn();
        // awaitSignIn has to come first, because the user id only names the signed-in player after
        // it.
        me = server.data.players.get(AppConfig.getUserId());
    }

    @After
    public void tearDown() {
        // Each test stops the shared server when it ends.
        server.stop();
    }

    /** Opens the profile of userId (mine when 0) and waits until its content shows. */
    static ProfileActivity_ open(long userId) throws Exception {
        Intent intent = new Intent(QuizUpApplication.getContext(), ProfileActivity_.class);
        // With no user id extra, the screen shows the signed-in player's own profile.
        if (userId != 0) {
            intent.putExtra(ProfileActivity.EXTRA_USER_ID, userId);
        }
        // setup() runs create, start and resume. The content is still hidden at that point, until
        // the server's answer arrives.
        final ProfileActivity_ activity = Robolectric.buildActivity(ProfileActivity_.class, intent).setup().get();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.profile_content).getVisibility() == View.VISIBLE;
            }
        });
        return activity;
    }

    @Test
    public void myProfileShowsMyNameIdSchoolLadderAndStats() throws Exception {
        me.name = "alice";
        me.schoolName = "Peking University";
        // Stats are shown as shares of plays: with 10 plays, 5 wins show "50", 2 draws "20" and 3
        // losses "30", and plays shows as the bare count "10".
        me.ladderLevel = 3;
        me.plays = 10;
        me.wins = 5;
        me.draws = 2;
        me.losses = 3;
        ProfileActivity_ activity = open(0);
        assertEquals("alice", activity.nameText.getText().toString());
        // contains is used instead of equals, because the id is shown inside formatted text.
        assertTrue(activity.userIdText.getText().toString().contains(String.valueOf(me.id)));
        assertEquals("Peking University", activity.schoolNameText.getText().toString());
        assertEquals("3", activity.ladderLevelText.getText().toString());
        assertEquals("50", activity.winText.getText().toString());
        assertEquals("20", activity.equalText.getText().toString());
        assertEquals("30", activity.loseText.getText().toString());
        assertEquals("10", activity.playTimesText.getText().toString());
        // On the player's own profile the edit icon shows and the friend button is hidden.
        assertEquals(View.VISIBLE, activity.actionIcon.getVisibility());
        assertEquals(View.GONE, activity.friendStatusIcon.getVisibility());
    }

    @Test
    public void friendStatusAddsThenRemovesAnotherPlayer() throws Exception {
        // addPlayer registers a second player, whose id opens their profile instead of the
        // player's own.
        final ApiData.Player bob = server.data.addPlayer("bob");
        bob.schoolName = "Fudan";
        final ProfileActivity_ activity = open(bob.id);
        assertEquals("bob", activity.nameText.getText().toString());
        assertEquals("Fudan", activity.schoolNameText.getText().toString());
        assertEquals(View.GONE, activity.actionIcon.getVisibility());
        // For a player who is not yet a friend the header shows, which the friend test below
        // checks is gone.
        assertEquals(View.VISIBLE, activity.headerLayout.getVisibility());
        activity.friendStatusIcon.performClick();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // friendStatus becomes 1 once the add request has answered. The server is checked
                // only after this wait.
                return activity.friendStatus == 1;
            }
        });
        assertTrue(server.data.areFriends(me.id, bob.id));
        activity.friendStatusIcon.performClick();
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.friendStatus == 0;
            }
        });
        // The removal is checked with the ids in the other order from the add check above.
        assertFalse(server.data.areFriends(bob.id, me.id));
    }

    @Test
    public void friendsProfileShowsNoAddFriendGuide() throws Exception {
        ApiData.Player dan = server.data.addPlayer("dan");
        // The friendship is stored in the server's data before opening, so the status of 1 must
        // come from the load and not from a click.
        server.data.friends.put(me.id, new HashSet<Long>(Collections.singleton(dan.id)));
        ProfileActivity_ activity = open(dan.id);
        assertEquals(1, activity.friendStatus);
        assertEquals(View.GONE, activity.headerLayout.getVisibility());
    }

    @Test
    public void privateProfileShowsOnlyTheLimitedCard() throws Exception {
        ApiData.Player carol = server.data.addPlayer("carol");
        carol.secret = true;
        // A play count is set so that the empty play text proves the stats are withheld for a
        // private player, not merely zero.
        carol.plays = 7;
        ProfileActivity_ activity = open(carol.id);
        assertTrue(activity.isPrivate);
        assertEquals("carol", activity.nameText.getText().toString());
        // The id line uses the same format resource as the screen, so the expected text follows
        // any change to that format.
        assertEquals(activity.getString(R.string.profile_user_id_format, carol.id), activity.userIdText.getText().toString());
        assertEquals("", activity.playTimesText.getText().toString());
        assertEquals(View.VISIBLE, activity.friendStatusIcon.getVisibility());
    }
}
