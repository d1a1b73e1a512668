/*
 * Robolectric tests of DialogActivity, the one activity behind several dialogs: a pushed
 * challenge, an achievement earned in a round, sharing a round's result, a contribution error and
 * a refused challenge. Tests that need the chat link call link first, which waits for the player
 * to be online and then records each game message the player sends into sent. push delivers server
 * messages to the player, and sentOf waits for a recorded message of a given type. started drains
 * the started activities to find the dialog's intent, and open builds the dialog from it. close
 * checks the dialog is finishing and runs the rest of its lifecycle so the next queued dialog can
 * come up. setUp resets state that singletons carry between tests, and tearDown shuts the chat and
 * API servers down.
 */
package com.meltavex.rrquiz.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.game.GameResultActivity_;
import com.meltavex.rrquiz.ui.game.WaitingActivity;
import com.meltavex.rrquiz.util.AppConfig;
import com.ralnevio.v4.challenge.AcceptSession;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.game.GameFinishedCallback;
import com.ralnevio.v4.game.GameStateManager;
import com.ralnevio.v4.game.RandomPkManager;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.manager.PushMessageManager;
import com.ralnevio.v4.quiz.Topic;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.api.GameRoutes;
import stub.api.TalkRoutes;
import stub.talk.TalkServer;

/** The pushed dialogs, opened as the app opens them, with the chat and API stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class DialogActivityTest {

    /**
     * The signed-in player's id, set in link. push needs link to have run first.
     */
    private long me;

    /** The game messages this player sent over the chat link. */
    private final List<JSONObject> sent = new CopyOnWriteArrayList<JSONObject>();

    @Before
    public void setUp() throws Exception {
        // pushes and game-finished callbacks that earlier tests' screens left behind
        ReflectionHelpers.setField(PushMessageManager.INSTANCE, "showing", false);
        // The same reset as the push manager above, here for the challenges it had queued.
        ReflectionHelpers.<List<?>>getField(PushMessageManager.INSTANCE, "challenges").clear();
        ReflectionHelpers.setField(GameStateManager.INSTANCE, "notifying", false);
        ReflectionHelpers.<List<?>>getField(GameStateManager.INSTANCE, "callbacks").clear();
    }

    /** Waits for the start's chat link and records the game messages this player sends. */
    private void link() throws Exception {
        // Polls up to 1500 times, 20 ms apart (about 30 seconds), idling the main looper each
        // round so connection callbacks posted there can run. It stops as soon as the chat server
        // exists, the connection is up and the server sees this player online. The assert after
        // the loop turns a timeout into a failure.
        for (int i = 0; i < 1500 && !(TalkRoutes.talkServer != null && ConnectionManager.isConnected()
                && TalkRoutes.talkServer.isOnline(AppConfig.getUserId())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(TalkRoutes.talkServer != null && TalkRoutes.talkServer.isOnline(AppConfig.getUserId()));
        me = AppConfig.getUserId();
        // Installing the handler replaces any handler from an earlier test. Unparsable JSON is
        // rethrown, so a bad message fails the test instead of being dropped.
        TalkRoutes.talkServer.quizUpHandler = new TalkServer.QuizUpHandler() {
            @Override
            public void onQuizUp(TalkServer server, long fromUid, String json) {
                try {
                    sent.add(new JSONObject(json));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    @After
    public void tearDown() throws Exception {
        StandInApp.destroyTalk();
        // The contribution error tests never call link, so the chat server may be missing here.
        if (TalkRoutes.talkServer != null) {
            TalkRoutes.talkServer.stop();
            TalkRoutes.talkServer = null;
        }
        StandInApp.server.stop();
    }

    private void push(String json) throws Exception {
        // sendQuizUp returns false when the message is not delivered, which fails the test at
        // once.
        assertTrue(TalkRoutes.talkServer.sendQuizUp(me, json));
    }

    /** Waits for the game message of that type this player sends. */
    private JSONObject sentOf(final String type) throws Exception {
        // A one-slot array lets the lambda hand its match back out.
        final JSONObject[] found = new JSONObject[1];
        StandInApp.waitFor(() -> {
            for (JSONObject o : sent) {
                // Keeps the first match. If sent holds random, refuse, refuse, found stays on the
                // first refuse on every pass.
                found[0] = found[0] == null && type.equals(o.optString("type")) ? o : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until an activity of that class is started, and returns its intent. */
    private static Intent started(final Class<?> type) throws Exception {
        final Intent[] found = new Intent[1];
        StandInApp.waitFor(() -> {
            Intent next;
            // Started intents are consumed while searching, and non-matching ones are thrown away,
            // so a later call only sees starts made after this one.
            while (found[0] == null && (next = shadowOf(QuizUpApplication.getContext()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static ActivityController<DialogActivity_> open() throws Exception {
        // The dialog is built from the intent the app started it with, so it gets the same extras
        // that choose which dialog to show.
        return Robolectric.buildActivity(DialogActivity_.class, started(DialogActivity_.class)).setup();
    }

    private static String text(android.view.View panel, int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    private static void close(ActivityController<DialogActivity_> dialog) {
        assertTrue(dialog.get().isFinishing());
        // Pausing, stopping and destroying the dialog, then draining the main looper, runs its
        // teardown and any posted work, such as showing the next queued push.
        dialog.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushedChallengeShowsDialogRejectRefusesAndAcceptJoins() throws Exception {
        link();
        // Both challenges are pushed before any dialog opens. Only the first shows, and the second
        // waits in the queue.
        push("{\"type\":\"challengePush\",\"challengeId\":5,\"message\":\"Ann challenges you\",\"topicName\":\"History\"}");
        push("{\"type\":\"challengePush\",\"challengeId\":6,\"message\":\"Bob challenges you\",\"topicName\":\"Art\"}");
        ActivityController<DialogActivity_> first = open();
        DialogActivity dialog = first.get();
        assertEquals("Ann challenges you", text(dialog.challengePushView, R.id.msgText));
        // The topic line is the challenge_topics label followed directly by the topic name.
        assertEquals(dialog.getString(R.string.challenge_topics) + "History", text(dialog.challengePushView, R.id.topicName));
        dialog.challengePushView.findViewById(R.id.reject).performClick();
        assertEquals(5, sentOf("refuse").getLong("challengeId"));
        close(first);

        // the next pushed challenge shows once the first dialog is gone
        ActivityController<DialogActivity_> second = open();
        assertEquals("Bob challenges you", text(second.get().challengePushView, R.id.msgText));
        second.get().challengePushView.findViewById(R.id.accept).performClick();
        assertEquals(6, sentOf("accept").getLong("challengeId"));
        // Accepting makes an AcceptSession the current challenge and starts the waiting screen.
        assertTrue(ChallengeRegistry.INSTANCE.getCurrent() instanceof AcceptSession);
        Intent waiting = shadowOf(second.get()).getNextStartedActivity();
        assertEquals(WaitingActivity.class.getName(), waiting.getComponent().getClassName());
        close(second);
        // Stops the accepted session's wait before the test ends.
        ChallengeRegistry.INSTANCE.getCurrent().stopWaiting();
    }

    /** A random round that the server ends with finish (a win that earns the given achievements). */
    private GameResultActivity_ finishedRound(String achievements) throws Exception {
        link();
        Topic topic = new Topic();
        topic.mTopicId = 1;
        RandomPkManager.INSTANCE.createRandomPK(UserManager.INSTANCE.mMyself, topic);
        sentOf("random");
        push("{\"type\":\"connected\",\"topicTitle\":\"History\"}");
        push("{\"type\":\"opponent\",\"uid\":42,\"name\":\"Ann\",\"headUrl\":\"\"}");
        push("{\"type\":\"finish\",\"result\":1,\"myTotal\":40,\"opponentTotal\":20" + achievements + "}");
        StandInApp.waitFor(() -> ChallengeRegistry.INSTANCE.getCurrent().mMyTotalScore == 40);
        return Robolectric.buildActivity(GameResultActivity_.class).setup().get();
    }

    @Test
    public void achievementEarnedInARoundShowsBeforeTheGameFinishedCallbacks() throws Exception {
        final int[] finished = new int[1];
        // Counts each run of the callback and then calls notifyGameFinished.
        GameFinishedCallback callback = new GameFinishedCallback() {
            @Override
            public void onGameFinished() {
                finished[0]++;
                GameStateManager.INSTANCE.notifyGameFinished();
            }
        };
        GameStateManager.INSTANCE.addGameFinishedCallback(callback);
        GameResultActivity_ result = finishedRound(
                ",\"achievements\":[{\"id\":3,\"name\":\"First win\",\"description\":\"Win a round\",\"url\":\"/a.png\"}]");
        // Leaving the result screen is what brings up the achievement dialog.
        result.findViewById(R.id.game_result_home).performClick();

        ActivityController<DialogActivity_> achievement = open();
        assertEquals("First win", text(achievement.get().achievementView, R.id.achievementTitle));
        assertEquals("Win a round", text(achievement.get().achievementView, R.id.achievementInfo));
        // The finished callbacks have not run while the achievement is on screen.
        assertEquals(0, finished[0]);
        achievement.get().achievementView.findViewById(R.id.continueButton).performClick();
        close(achievement);
        // Advances the main looper's clock by one second so delayed posts run before the callbacks
        // are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, finished[0]);
        // Unregisters the callback so it cannot count rounds in later tests.
        GameStateManager.INSTANCE.removeGameFinishedCallback(callback);
    }

    @Test
    public void shareDialogUploadsTheResultPictureWithTheTypedText() throws Exception {
        GameResultActivity_ result = finishedRound("");
        // The share button on the result screen starts the share dialog.
        result.findViewById(R.id.game_result_share).performClick();

        ActivityController<DialogActivity_> share = open();
        EditText text = (EditText) share.get().shareView.findViewById(R.id.contributionContent);
        text.setText("my best round");
        share.get().shareView.findViewById(R.id.share).performClick();
        final GameRoutes routes = GameRoutes.of(StandInApp.server);
        // The dialog finishes once the upload has gone through, so the server's share records are
        // read after this.
        StandInApp.waitFor(() -> share.get().isFinishing());
        assertEquals("my best round", routes.shareDescriptions.get(0));
        // A non-empty picture shows that the result image was captured and sent.
        assertTrue(routes.sharePictures.get(0).length > 0);
        close(share);
        // made again by the system once its share data is gone, the dialog closes
        assertTrue(Robolectric.buildActivity(DialogActivity_.class, share.getIntent()).setup().get().isFinishing());
    }

    @Test
    public void contributionErrorDialogShowsTheMessageAndCloses() throws Exception {
        // The static entry point starts the dialog with the message and the button text.
        DialogActivity.showContributionErrorDialog(QuizUpApplication.getContext(), "Too many today", "Got it");
        ActivityController<DialogActivity_> error = open();
        assertEquals("Too many today", text(error.get().contributionErrorView, R.id.msgText));
        TextView button = (TextView) error.get().contributionErrorView.findViewById(R.id.knowButton);
        assertEquals("Got it", button.getText().toString());
        button.performClick();
        close(error);
    }

    @Test
    public void closingContributionErrorLeavesAPendingRefusalAlone() throws Exception {
        // Counts the messages that reach the handler, which acts as the waiting screen.
        final int[] signals = new int[1];
        Handler waitingScreen = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                signals[0]++;
            }
        };
        // The refusal dialog is given the handler and is opened first. The error dialog then opens
        // over it.
        DialogActivity.showRejectChallengeDialog(QuizUpApplication.getContext(), waitingScreen, "Ann refused");
        ActivityController<DialogActivity_> refusal = open();
        // A null button text is accepted here, and only the message is checked in this test.
        DialogActivity.showContributionErrorDialog(QuizUpApplication.getContext(), "Too many today", null);
        ActivityController<DialogActivity_> error = open();
        error.get().contributionErrorView.findViewById(R.id.knowButton).performClick();
        close(error);
        // Closing the error dialog must not signal the handler that belongs to the refusal dialog.
        assertEquals(0, signals[0]);
        refusal.get().rejectChallengeView.findViewById(R.id.confirmBtn).performClick();
        close(refusal);
        // Confirming the refusal sends exactly one message to its handler.
        assertEquals(1, signals[0]);
    }
}
