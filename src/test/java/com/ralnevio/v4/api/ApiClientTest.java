/*
 * Runs ApiClient calls against a local ApiServer and checks what reaches the listener: parsed data
 * on success, the server's status code for a rejected ticket, and a network error code when the
 * server is down. TopicRepository and UserManager, including the topic disk cache, are checked the
 * same way. Replies arrive on another thread and are handed over through a blocking queue.
 */
package com.ralnevio.v4.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.ralnevio.v4.gamedata.TopicRepository;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.prefs.PrefsUtil;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Topic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stub.api.ApiData;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private ApiServer server;
    private ApiData.Player me;
    /**
     * Filled from the network callback thread and drained by the test thread, so a thread-safe
     * queue carries each reply across.
     */
    private final BlockingQueue<Object> replies = new LinkedBlockingQueue<Object>();

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void response(ApiRequest request, JsonValue response) {
            replies.add(response);
        }
    };

    @Before
    public void setUp() throws Exception {
        Context context = QuizUpApplication.getContext();
        server = new ApiServer();
        ApiServer.pointApp(context, server.start());
        me = server.data.addPlayer("alice");
        // Stores alice's id under userId in user_info and her ticket in AppConfig, the two places
        // the tests below expect requests to take them from.
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putLong("userId", me.id).commit();
        AppConfig.setTicket(me.ticket);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits up to 10 seconds so a lost reply fails with "no reply" instead of hanging; replies are
     * expected to be RequestParams, the JsonValue type whose fields the asserts read.
     */
    private RequestParams nextReply() throws InterruptedException {
        Object reply = replies.poll(10, TimeUnit.SECONDS);
        assertNotNull("no reply", reply);
        return (RequestParams) reply;
    }

    @Test
    public void successfulCallReachesListenerWithParsedData() throws Exception {
        // addProp(3, "bomb", 10, 20) should come back as data[0] with id 3 and price[1] equal to
        // 20.
        server.data.addProp(3, "bomb", 10, 20);
        ApiClient.getAssistProp(listener, me.id);
        RequestParams reply = nextReply();
        assertTrue(RrQuizUtils.noErrorNew(null, reply, false));
        RequestParams prop = (RequestParams) reply.getJsonArray("data").get(0);
        assertEquals(3, prop.getNum("id"));
        assertEquals("20", prop.getJsonArray("price").get(1).toString());
    }

    @Test
    public void ticketIsReadFromPrefsWhenNoneIsHeld() throws Exception {
        AppConfig.setTicket(null);
        PrefsUtil.writeStringInfo(QuizUpApplication.getContext(), "ticket", me.ticket);
        ApiClient.getAssistProp(listener, me.id);
        assertTrue(RrQuizUtils.noErrorNew(null, nextReply(), false));
        // With no ticket held the call still succeeds using the one stored under ticket in the
        // preferences, and afterwards AppConfig holds that stored ticket.
        assertEquals(me.ticket, AppConfig.getTicket());
    }

    @Test
    public void serverErrorCodeReachesListenerAsFailure() throws Exception {
        AppConfig.setTicket("not-a-ticket");
        ApiClient.getAssistProp(listener, me.id);
        RequestParams reply = nextReply();
        assertEquals(ApiServer.CODE_BAD_TICKET, reply.getJsonObject("status").getNum("code"));
        assertFalse(RrQuizUtils.noErrorNew(null, reply, false));
        // A server-side error counts as a failure but not as a network error, so callers can tell
        // a bad ticket from a dropped link.
        assertFalse(RrQuizUtils.isNetworkError(reply));
    }

    @Test
    public void unreachableServerReachesListenerAsNetworkError() throws Exception {
        server.stop();
        ApiClient.getAssistProp(listener, me.id);
        RequestParams reply = nextReply();
        assertEquals(ApiClient.LOCAL_EC_NETWORK, reply.getNum("error_code"));
        assertTrue(RrQuizUtils.isNetworkError(reply));
        // With the server stopped the reply carries ApiClient.LOCAL_EC_NETWORK in error_code;
        // isNetworkError and noError both read it as a failure, while checkErrorNetWork returns
        // false for it.
        assertFalse(ApiClient.checkErrorNetWork(reply));
        assertFalse(RrQuizUtils.noError(null, reply, false));
    }

    @Test
    public void getTopicsFillsCallbackFromServerThenFromDiskCache() throws Exception {
        // Topics are added as (id, parent id, name): 2 under 1 and 13 under 12, so getTopics for a
        // parent should yield its one child first.
        server.data.addTopic(1, 0, "Science");
        server.data.addTopic(2, 1, "Physics");
        server.data.addTopic(12, 0, "Art");
        server.data.addTopic(13, 12, "Painting");
        final BlockingQueue<ArrayList<Topic>> results = new LinkedBlockingQueue<ArrayList<Topic>>();
        ResultCallback<ArrayList<Topic>> callback = new ResultCallback<ArrayList<Topic>>() {
            @Override
            public void onSuccess(ArrayList<Topic> result) {
                results.add(result);
            }

            @Override
            public void onError(ChanceError error) {
            }
        };
        // topic 12's tree is cached first: its id starts with topic 1's
        TopicRepository.INSTANCE.getTopics(callback, me.id, 12);
        assertEquals("Painting", results.poll(10, TimeUnit.SECONDS).get(0).mName);
        TopicRepository.INSTANCE.getTopics(callback, me.id, 1);
        ArrayList<Topic> fromServer = results.poll(10, TimeUnit.SECONDS);
        assertEquals("Physics", fromServer.get(0).mName);
        // Physics has no topic under it, so it comes back marked as a leaf.
        assertTrue(fromServer.get(0).mIsLeaf);

        server.stop();
        TopicRepository.INSTANCE.getTopics(callback, me.id, 1);
        // Polling without waiting means the cached list must already be queued when getTopics
        // returns, as the stopped server can't supply it; it must be topic 1's child (id 2), not
        // topic 12's.
        ArrayList<Topic> fromCache = results.poll(0, TimeUnit.SECONDS);
        assertNotNull("the cached tree is delivered at once", fromCache);
        assertEquals(2, fromCache.get(0).mTopicId);
    }

    @Test
    public void getMyselfParsesProfileIntoPlayer() throws Exception {
        me.wins = 9;
        me.plays = 20;
        me.money = 150;
        final BlockingQueue<Player> players = new LinkedBlockingQueue<Player>();
        UserManager.INSTANCE.getMyself(new ResultCallback<Player>() {
            @Override
            public void onSuccess(Player result) {
                players.add(result);
            }

            @Override
            public void onError(ChanceError error) {
            }
        }, me.id);
        Player player = players.poll(10, TimeUnit.SECONDS);
        assertEquals(me.id, player.mGameid);
        assertEquals("alice", player.mUsername);
        // 9 wins in 20 plays give a ratio of 9 / 20 * 100 = 45.
        assertEquals(45.0f, player.mGameWinningRatio, 0.01f);
        assertEquals(150, player.mMoney);
        // getMyself also keeps the parsed player as UserManager's mMyself, the same object the
        // callback received.
        assertSame(player, UserManager.INSTANCE.mMyself);
    }
}
