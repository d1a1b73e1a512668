/*
 * Exercises the friend list screen and its neighbours against the test API server: the game list
 * with paging and a failed head picture, search, the empty view, picking a friend in a challenge,
 * the add-friend chooser, renren and weibo binding, the phone contact list with SMS invites, and
 * the mask screen. Tests seed players, friendships and bindings into server.data, open
 * FriendActivity_ with a type extra and an optional chat_type through open, poll the adapter's row
 * count with rows, and lay the list out with row to reach its child views. friend makes a
 * friendship in both directions through link. tearDown waits for the talk link, stops the server
 * and resets the challenge trigger so an armed challenge does not carry into the next test.
 */
package com.meltavex.rrquiz.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.game.WaitingActivity;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.img.recycling.RecyclingImageLoader;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.challenge.ChallengeStarter;
import com.ralnevio.v4.challenge.ChallengeTrigger;
import com.ralnevio.v4.quiz.Player;
import com.renn.rennsdk.RennClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import stub.api.ApiData;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FriendActivityTest {

    private ApiServer server;
    /**
     * The signed-in player, found by the user id AppConfig holds once sign-in has finished.
     */
    private ApiData.Player me;

    @Before
    public void setUp() throws Exception {
        server = StandInApp.server;
        StandInApp.awaitSignIn();
        me = server.data.players.get(AppConfig.getUserId());
    }

    @After
    public void tearDown() throws Exception {
        StandInApp.awaitTalkLink();
        server.stop();
        ChallengeTrigger.INSTANCE.reset();
    }

    private ApiData.Player friend(String name) {
        ApiData.Player p = server.data.addPlayer(name);
        // Both directions are stored so each player lists the other.
        link(me.id, p.id);
        link(p.id, me.id);
        return p;
    }

    private void link(long a, long b) {
        // The first link from a player creates its set; later links add to it, and a duplicate is
        // ignored by the set.
        if (!server.data.friends.containsKey(a)) {
            server.data.friends.put(a, new HashSet<Long>());
        }
        server.data.friends.get(a).add(b);
    }

    private static FriendActivity_ open(String type, String chatType) {
        Intent intent = new Intent(QuizUpApplication.getContext(), FriendActivity_.class);
        intent.putExtra("type", type);
        // chat_type is only put when given, so null means no extra at all rather than a null
        // value.
        if (chatType != null) {
            intent.putExtra("chat_type", chatType);
        }
        return Robolectric.buildActivity(FriendActivity_.class, intent).setup().get();
    }

    private static FriendListAdapter adapter(FriendActivity activity) {
        // The list has header or footer views, so its adapter is a HeaderViewListAdapter;
        // unwrapping it reaches the FriendListAdapter or its SearchListAdapter subtype.
        return (FriendListAdapter) ((HeaderViewListAdapter) activity.mFriendListView.getAdapter())
                .getWrappedAdapter();
    }

    /**
     * Poll condition for StandInApp.waitFor that is true once the current adapter holds exactly
     * count rows.
     */
    private static Callable<Boolean> rows(final FriendActivity activity, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter(activity).getCount() == count;
            }
        };
    }

    private static View row(FriendActivity activity, int position) {
        ListView list = activity.mFriendListView;
        // Robolectric does not lay out views by itself; measuring and laying out at 480 by 4000
        // creates the child rows, and position is a child index, matching the adapter position
        // only while the list is at its top.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void gameListShowsServerFriendsAndPagesInMoreOnScroll() throws Exception {
        // friend0's head points at a path the server answers with 404, so the placeholder must
        // stay.
        friend("friend0").largeUrl = ApiClient.m_test_apiUrl + "/no/such/head.png";
        // Twelve friends in all, two more than the first page of 10 that the screen loads.
        for (int i = 1; i < 12; i++) {
            friend("friend" + i);
        }
        FriendActivity_ activity = open("game", null);
        StandInApp.waitFor(rows(activity, 10));
        final View row = row(activity, 0);
        assertEquals("friend0", ((TextView) row.findViewById(R.id.friendlist_name)).getText().toString());
        // the picture's 404 leaves the placeholder in place
        final ThreadPoolExecutor loader = (ThreadPoolExecutor) RecyclingImageLoader.executor;
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return loader.getCompletedTaskCount() == loader.getTaskCount();
            }
        });
        ImageView head = (ImageView) row.findViewById(R.id.friendlist_head);
        assertEquals(R.drawable.friend_head_placeholder, shadowOf(head.getDrawable()).getCreatedFromResId());
        // First visible 0, 10 visible and 11 in total puts the visible window at the list's end;
        // the idle state that follows makes the screen fetch the next page, bringing 12 rows.
        activity.onScroll(activity.mFriendListView, 0, 10, 11);
        activity.onScrollStateChanged(activity.mFriendListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        StandInApp.waitFor(rows(activity, 12));
        assertEquals(View.VISIBLE, activity.mFriendListView.getVisibility());
    }

    @Test
    public void searchFindsPlayerAndClearingRestoresList() throws Exception {
        friend("bob");
        // carol is not a friend, so she can only be found by search.
        server.data.addPlayer("carol");
        FriendActivity_ activity = open("game", null);
        StandInApp.waitFor(rows(activity, 1));
        activity.mSearchInput.setText("car");
        // The Enter key-up runs the search; the adapter is swapped at once, and its results arrive
        // later.
        activity.mSearchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(adapter(activity) instanceof SearchListAdapter);
        StandInApp.waitFor(rows(activity, 1));
        assertEquals("carol", adapter(activity).getItem(0).mUsername);
        // The back button brings back the friend adapter with bob and clears the search text.
        activity.findViewById(R.id.btn_search_back).performClick();
        assertEquals("bob", adapter(activity).getItem(0).mUsername);
        assertTrue(!(adapter(activity) instanceof SearchListAdapter));
        assertEquals("", activity.mSearchInput.getText().toString());
    }

    @Test
    public void emptyListShowsNoFriendsView() throws Exception {
        // Nothing is seeded, so the friend list is hidden and the no-friends view is shown.
        final FriendActivity_ activity = open("game", null);
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.mHasnofriendsView.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, activity.mFriendListView.getVisibility());
    }

    @Test
    public void friendPickedInChallengeFlowStartsChallengeWithThatFriend() throws Exception {
        ApiData.Player bob = friend("bob");
        // A challenge for topic 7 is armed before the screen opens, so picking a friend starts it.
        ChallengeTrigger.INSTANCE.triggerByTopicId(7);
        FriendActivity_ activity = open("game", "btn_other_only");
        // The add button opens the add-friend chooser even in the challenge flow.
        activity.mAddBtn.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendAddActivity_.class.getName(), chooser.getComponent().getClassName());
        StandInApp.waitFor(rows(activity, 1));
        // bob's row button starts the waiting screen; the opponent is then read from the private
        // field of the challenge being started.
        row(activity, 0).findViewById(R.id.friendlist_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitingActivity.class.getName(), next.getComponent().getClassName());
        Player opponent = ReflectionHelpers.getField(ChallengeStarter.INSTANCE.getCurrentStarting(), "opponent");
        assertEquals(bob.id, opponent.mGameid);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addFriendChooserOpensRenrenWeiboAndContactLists() {
        FriendAddActivity_ activity = Robolectric.buildActivity(FriendAddActivity_.class).setup().get();
        // rows and types are parallel arrays: each chooser row must open FriendActivity_ with the
        // matching type extra.
        int[] rows = {R.id.add_from_renren, R.id.add_from_weibo, R.id.add_from_contact};
        String[] types = {"renren", "weibo", "contact"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FriendActivity_.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }
    }

    @Test
    public void unboundRenrenListShowsBindingPanelAndBindingLoadsIt() throws Exception {
        // dave is not a friend; the key-1 bindings map dave to "2002", and the network friends
        // under "1:1001" list "2002", so binding as 1001 lets the list reach dave.
        ApiData.Player dave = server.data.addPlayer("dave");
        server.data.bindings.put(1, new HashMap<Long, String>());
        server.data.bindings.get(1).put(dave.id, "2002");
        server.data.networkFriends.put("1:1001", Collections.singleton("2002"));
        final FriendActivity_ activity = open("renren", null);
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.mBindingView.getVisibility() == View.VISIBLE;
            }
        });
        // The renren sign-in is granted with uid 1001 before the bind button is tapped, so binding
        // completes.
        RennClient.grantLogin("token", 1001);
        activity.findViewById(R.id.btn_setting_binding).performClick();
        StandInApp.waitFor(rows(activity, 1));
        assertEquals("dave", adapter(activity).getItem(0).mUsername);
        assertEquals(View.GONE, activity.mBindingView.getVisibility());
        // The binding is stored for the signed-in player as "1001" under key 1.
        assertEquals("1001", server.data.bindings.get(1).get(me.id));
    }

    @Test
    public void weiboSignInNotGrantedBindsNothingAndKeepsBindingPanel() throws Exception {
        final FriendActivity_ activity = open("weibo", null);
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.mBindingView.getVisibility() == View.VISIBLE;
            }
        });
        activity.findViewById(R.id.btn_setting_binding).performClick();
        // Idling the main looper runs any posted work before the unchanged state is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.mBindingView.getVisibility());
        assertEquals(activity.getString(R.string.friend_bind_weibo_button), activity.mBindingButton.getText().toString());
        assertNull(server.data.bindings.get(3).get(me.id));
    }

    /** The device's contacts store: two contacts with a number. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the requested projection: each row puts the number in the
            // Phone.NUMBER column and the name in every other column, so the cursor can answer any
            // projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] contact : new String[][] {{"Ann", "13800000001"}, {"Ben", "13800000002"}}) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = Phone.NUMBER.equals(projection[i]) ? contact[1] : contact[0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactListAsksToReadContactsThenListsThemWithSmsInvite() throws Exception {
        // Registered under the contacts authority so the screen's contact queries reach this
        // provider.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        final FriendActivity_ activity = open("contact", null);
        // Opening the contact list asks for READ_CONTACTS first.
        assertEquals(Manifest.permission.READ_CONTACTS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // not allowed (yet): the empty view
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.mHasnofriendsView.getVisibility() == View.VISIBLE;
            }
        });
        // The permission is granted to the app and the grant is fed to the screen by hand, which
        // then reloads the contacts.
        shadowOf(QuizUpApplication.getContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.READ_CONTACTS},
                new int[] {PackageManager.PERMISSION_GRANTED});
        StandInApp.waitFor(rows(activity, 2));
        // Row 1 is Ben, the second contact the provider returns.
        View ben = row(activity, 1);
        assertEquals("13800000002", ((TextView) ben.findViewById(R.id.friendlist_id)).getText().toString());
        TextView invite = (TextView) ben.findViewById(R.id.friendlist_button);
        assertEquals(activity.getString(R.string.friend_invite), invite.getText().toString());
        // The invite starts an SMS to Ben's number with the invite text as its body.
        invite.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000002", sms.getDataString());
        assertEquals(activity.getString(R.string.friend_invite_sms), sms.getStringExtra("sms_body"));
    }

    @Test
    public void maskButtonsOpenAddFriendChooser() {
        // Both mask buttons, close included, open the add-friend chooser and finish the mask
        // screen.
        for (int id : new int[] {R.id.mask_add_friend, R.id.mask_close}) {
            FriendMaskActivity_ activity = Robolectric.buildActivity(FriendMaskActivity_.class).setup().get();
            activity.findViewById(id).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FriendAddActivity_.class.getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }
}
