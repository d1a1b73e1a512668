/*
 * Covers the waiting screen, opened in one of three ways. randomPk asks for a random match,
 * challenge sends the user's challenge to a friend, and acceptPushedChallenge has the rival's
 * challenge arrive as a push dialog that the user accepts. The game server's matchWaitMillis
 * decides how soon an opponent appears; tests raise it to 60 s to keep a round waiting. They send
 * the rival's client messages through onQuizUp, then check the screen's texts, whether it finishes
 * and the state of ChallengeRegistry's current round. Teardown goes through GameStandIn.stop.
 */
package com.meltavex.rrquiz.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.view.DialogActivity_;
import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.challenge.ChallengeTrigger;
import com.ralnevio.v4.game.RandomPkManager;
import com.ralnevio.v4.gamedata.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/** Matching an opponent and the waiting screen, against the game stand-in on the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WaitingActivityTest {

    private GameStandIn standIn;

    private Activity home;

    @Before
    public void setUp() throws Exception {
        // Three questions; acceptingPushedChallengeJoinsItsRound checks that all three reach the
        // accepted round.
        standIn = new GameStandIn(3);
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** What home's random PK button does, then the waiting screen it opens. */
    private WaitingActivity randomPk() throws Exception {
        // createRandomPK must return a round before the screen is opened in RANDOM_PK mode.
        assertNotNull(RandomPkManager.INSTANCE.createRandomPK(UserManager.INSTANCE.mMyself, standIn.topic));
        WaitingActivity.show(home, GameConstants.RANDOM_PK);
        return GameStandIn.next(home, WaitingActivity.class);
    }

    /** What home's challenge button does (the friend is picked first, then the topic), then its waiting screen. */
    private WaitingActivity challenge(long friendId) throws Exception {
        // Picking the friend yields null, and only the topic pick that follows returns a non-null
        // result; the screen then opens in STARTING_CHALLENGE mode.
        assertEquals(null, ChallengeTrigger.INSTANCE.triggerByOpponetId(friendId));
        assertNotNull(ChallengeTrigger.INSTANCE.triggerByTopicId(GameStandIn.TOPIC));
        WaitingActivity.show(home, GameConstants.STARTING_CHALLENGE);
        return GameStandIn.next(home, WaitingActivity.class);
    }

    /**
     * Wraps isFinishing so waitFor can poll any activity for it.
     */
    private static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    @Test
    public void randomPkShowsOpponentThenOpensGameScreen() throws Exception {
        final WaitingActivity waiting = randomPk();
        final TextView opponent = (TextView) waiting.findViewById(R.id.opponent_text_info);
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The opponent label starts with the rival's name, as given to addPlayer.
                return opponent.getText().toString().startsWith("Rival");
            }
        });
        GameStandIn.waitFor(finishing(waiting));
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(GamingActivity_.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void friendRefusesChallenge() throws Exception {
        // A one-minute match wait keeps the challenge waiting, so the refusal arrives while the
        // screen still waits.
        standIn.game.matchWaitMillis = 60000;
        final WaitingActivity waiting = challenge(standIn.rival.id);
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The refusal is sent only once the screen's action button is displayed.
                return waiting.view.actionButton.isShown();
            }
        });
        // the friend's client answers the relayed challenge (number 1 of this server) with a refusal
        standIn.game.onQuizUp(null, standIn.rival.id, "{\"type\":\"refuse\",\"challengeId\":1}");
        final TextView error = (TextView) waiting.findViewById(R.id.error_text);
        // The error text must become visible and contain the expected wording.
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return error.isShown() && error.getText().toString().contains("拒绝");
            }
        });
        // the refusal dialog's button leaves the waiting screen
        ActivityController<DialogActivity_> refusal = Robolectric.buildActivity(DialogActivity_.class,
                shadowOf(waiting).getNextStartedActivity()).setup();
        refusal.get().findViewById(R.id.confirmBtn).performClick();
        refusal.pause().stop().destroy();
        GameStandIn.waitFor(finishing(waiting));
        // Leaving the screen also ends the round's waiting.
        assertFalse(ChallengeRegistry.INSTANCE.getCurrent().isWaitingActive());
    }

    /** The rival's challenge pushed to this player, accepted on the push dialog: the waiting screen it opens. */
    private WaitingActivity acceptPushedChallenge() throws Exception {
        // the rival's client challenges this player; the server pushes it over the chat link
        standIn.game.onQuizUp(null, standIn.rival.id, "{\"type\":\"challenge\",\"opponentId\":" + standIn.me.id
                + ",\"topicId\":" + GameStandIn.TOPIC + ",\"name\":\"Rival\"}");
        // A one-element array lets the anonymous Callable hand the found intent back, because
        // captured locals must be final.
        final Intent[] push = new Intent[1];
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The push is started from the application context; intents for other activities
                // are popped and ignored.
                Intent next = shadowOf(QuizUpApplication.getContext()).getNextStartedActivity();
                if (next != null && DialogActivity_.class.getName().equals(next.getComponent().getClassName())) {
                    push[0] = next;
                }
                return push[0] != null;
            }
        });
        // the push dialog's accept button joins the rival's round
        ActivityController<DialogActivity_> dialog = Robolectric.buildActivity(DialogActivity_.class, push[0]).setup();
        dialog.get().findViewById(R.id.accept).performClick();
        // The waiting screen is started from the dialog, so next looks in the dialog's intent
        // queue.
        WaitingActivity waiting = GameStandIn.next(dialog.get(), WaitingActivity.class);
        // the closed dialog lets the next pushed challenge show
        dialog.pause().stop().destroy();
        return waiting;
    }

    @Test
    public void acceptingPushedChallengeJoinsItsRound() throws Exception {
        standIn.game.matchWaitMillis = 60000;
        WaitingActivity waiting = acceptPushedChallenge();
        final TextView opponent = (TextView) waiting.findViewById(R.id.opponent_text_info);
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions must hold: the rival is shown as opponent and all three
                // questions have arrived in the accepted round.
                return opponent.getText().toString().startsWith("Rival")
                        && ChallengeRegistry.INSTANCE.getCurrent().mQuestionList.size() == 3;
            }
        });
        // the accepted round knows its topic (a rematch asks for it)
        assertEquals(GameStandIn.TOPIC, ChallengeRegistry.INSTANCE.getCurrent().mTopic.mTopicId);
    }

    @Test
    public void acceptingPushWhileOwnChallengeWaitsPlaysTheAcceptedRound() throws Exception {
        standIn.game.matchWaitMillis = 60000;
        // this player's own challenge to a friend who has not answered yet
        challenge(StandInApp.server.data.addPlayer("Carla").id);
        final ChallengeController own = ChallengeRegistry.INSTANCE.getCurrent();
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The push is accepted only after the own round has a topic title set.
                return own.mMyself.getTopicTitle() != null;
            }
        });
        // the own round is left before the accept goes out, so the accepted round plays
        WaitingActivity accepted = acceptPushedChallenge();
        // The rival's client reports its images ready, after which the accepted round can start
        // and the waiting screen finishes.
        standIn.game.onQuizUp(null, standIn.rival.id, "{\"type\":\"imagesReady\"}");
        GameStandIn.waitFor(finishing(accepted));
        Intent next = shadowOf(accepted).getNextStartedActivity();
        assertEquals(GamingActivity_.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingWaitingScreenStopsSession() throws Exception {
        standIn.game.matchWaitMillis = 60000;
        WaitingActivity waiting = randomPk();
        final ChallengeController session = ChallengeRegistry.INSTANCE.getCurrent();
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return session.mMyself.getTopicTitle() != null;
            }
        });
        // Back press is checked without polling: the screen is finishing and the round has stopped
        // waiting right after the call returns.
        waiting.onBackPressed();
        assertTrue(waiting.isFinishing());
        assertFalse(session.isWaitingActive());
    }

    @Test
    public void noOpponentTimesOutToError() throws Exception {
        // The server supplies no opponent, so the random match can only end by timing out.
        standIn.game.playsOpponent = false;
        final WaitingActivity waiting = randomPk();
        final TextView error = (TextView) waiting.findViewById(R.id.error_text);
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return error.isShown();
            }
        });
        // The shown text equals the one_waiting_time_out string resource.
        assertEquals(waiting.getString(R.string.one_waiting_time_out), error.getText().toString());
        GameStandIn.waitFor(finishing(waiting));
        assertFalse(ChallengeRegistry.INSTANCE.getCurrent().isWaitingActive());
    }

    @Test
    public void newRandomPkWhileOneWaitsStillGetsItsOpponent() throws Exception {
        // the first round still waits for its opponent when it is left; only the second gets one
        standIn.game.matchWaitMillis = 60000;
        randomPk();
        final ChallengeController first = ChallengeRegistry.INSTANCE.getCurrent();
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return first.mMyself.getTopicTitle() != null;
            }
        });
        // The short wait is restored so the second round is matched quickly.
        standIn.game.matchWaitMillis = 300;
        // the first round's leaving reaches the server before the second request
        WaitingActivity second = randomPk();
        // Starting the second round has already ended the first round's waiting.
        assertFalse(first.isWaitingActive());
        final TextView opponent = (TextView) second.findViewById(R.id.opponent_text_info);
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return opponent.getText().toString().startsWith("Rival");
            }
        });
    }
}
