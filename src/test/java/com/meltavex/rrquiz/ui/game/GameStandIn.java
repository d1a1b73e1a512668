/*
 * Prepares shared state for the game screen tests and gives them two polling helpers. The
 * constructor blocks until the app has signed in, its chat connection is up and the chat server
 * reports this user online. It then seeds the API data with 100 coins for the user, a rival, one
 * topic of generated questions and two priced props, and creates a GameServer on the chat server
 * with short phase delays. Tests read game, me, rival and topic, drive screens with waitFor and
 * next, and call stop in teardown.
 */
package com.meltavex.rrquiz.ui.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.StartupTask;
import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.quiz.Topic;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

import stub.api.ApiData;
import stub.api.TalkRoutes;
import stub.talk.GameServer;

/**
 * The game's stand-ins for a test: the app signed in with its chat link up (StandInApp), the game
 * server on the chat stand-in with quick timing, a topic of questions, an opponent and the props.
 */
final class GameStandIn {

    static final int TOPIC = 7;

    GameServer game;

    ApiData.Player me;

    ApiData.Player rival;

    Topic topic;

    /**
     * For index i the question reads "Question i" with "right i" as its correct answer; with
     * questions = 2, question 1 has no picture and question 2 gets /img/q2.png.
     */
    GameStandIn(int questions) throws Exception {
        StandInApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StartupTask.isSignedIn() && ConnectionManager.isConnected() && TalkRoutes.talkServer != null
                        && TalkRoutes.talkServer.isOnline(AppConfig.getUserId());
            }
        });
        ApiData data = StandInApp.server.data;
        // The player record is looked up by the signed-in user id, so the wait above has to finish
        // first.
        me = data.players.get(AppConfig.getUserId());
        // Server and client balances are set together so they agree: after prop one (10) and prop
        // two (30), both read 100 - 10 - 30 = 60.
        me.money = 100;
        UserManager.INSTANCE.mMyself.mMoney = 100;
        rival = data.addPlayer("Rival");
        data.addTopic(TOPIC, 0, "History");
        for (int i = 1; i <= questions; i++) {
            ApiData.Question q = data.addQuestion(TOPIC, "Question " + i, "right " + i, "wrong a" + i, "wrong b" + i,
                    "wrong c" + i);
            if (i % 2 == 0) {
                q.imgUrl = "/img/q" + i + ".png";
            }
        }
        data.addProp(1, "remove", 10);
        data.addProp(2, "answer", 30);
        game = new GameServer(TalkRoutes.talkServer, data, ApiClient.m_test_apiUrl);
        // Matching, ready and gap phases last 300 ms, so a round moves on within a few waitFor
        // passes, while a question stays open for a minute.
        game.matchWaitMillis = 300;
        game.readyMillis = 300;
        game.roundGapMillis = 300;
        game.questionMillis = 60000;
        topic = new Topic();
        topic.mTopicId = TOPIC;
        topic.mName = "History";
    }

    /**
     * Only a challenge still waiting is stopped; a finished or absent round is skipped before the
     * chat link and both servers are shut down.
     */
    void stop() {
        ChallengeController current = ChallengeRegistry.INSTANCE.getCurrent();
        if (current != null && current.isWaitingActive()) {
            current.stopWaiting();
        }
        TalkManager.INSTANCE.stopTalkConnection();
        game.stop();
        StandInApp.server.stop();
    }

    /** Runs the main looper, its clock too, until condition holds (the servers answer on other threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Runs at most 1500 passes. Each pass advances the main looper's clock by 40 ms and sleeps
        // 20 ms of real time so server threads can reply, which gives up to 60 s of looper time.
        for (int i = 0; i < 1500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(20);
        }
        // A condition that turned true on the last pass still passes; one that never did fails the
        // test here.
        assertTrue(condition.call());
    }

    /** The activity the given one started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Each call pops one intent, so intents for other activities, such as dialogs, are
        // consumed and skipped until one names the wanted class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertTrue(type.getSimpleName() + " not started", intent != null);
        // The found intent is passed on so its extras reach the new activity; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
