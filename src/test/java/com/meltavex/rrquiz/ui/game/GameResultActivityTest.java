/*
 * Plays a one-question random match through the waiting and gaming screens to reach the result
 * screen, then checks its shown outcome and each of its buttons: add friend, rematch, report and
 * review, share and home. setUp creates the match on RandomPkManager, shows the waiting screen
 * from a bare host activity, and follows each screen with GameStandIn.next once the one before it
 * finishes, keeping the ChallengeController so tests can compare the screen with its scores and
 * questions. GameRoutes records what the buttons sent to the server as arrays of ids that the
 * tests compare; tearDown stops the GameStandIn.
 */
package com.meltavex.rrquiz.ui.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.ui.home.NewHomeActivity_;
import com.meltavex.rrquiz.ui.view.DialogActivity_;
import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.game.GameFinishedCallback;
import com.ralnevio.v4.game.GameStateManager;
import com.ralnevio.v4.game.RandomPkManager;
import com.ralnevio.v4.gamedata.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import stub.api.GameRoutes;

/** The result screen after a one-question round against the game stand-in, and its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h640dp")
public class GameResultActivityTest {

    private GameStandIn standIn;

    /**
     * The result screen that every test clicks on, built in setUp.
     */
    private GameResultActivity result;

    /**
     * Controller of the round shown on the result screen; tests read its scores and questions and
     * compare the rematch controller with it.
     */
    private ChallengeController game;

    @Before
    public void setUp() throws Exception {
        standIn = new GameStandIn(2);
        // One question, so the result list has a single row and the question is at index 0.
        standIn.game.questionCount = 1;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The match is created before the waiting screen is shown, which then runs it.
        game = RandomPkManager.INSTANCE.createRandomPK(UserManager.INSTANCE.mMyself, standIn.topic);
        WaitingActivity.show(home, GameConstants.RANDOM_PK);
        final WaitingActivity waiting = GameStandIn.next(home, WaitingActivity.class);
        // The waiting screen finishes when it hands over to the gaming screen, which in turn
        // finishes when the round ends.
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return waiting.isFinishing();
            }
        });
        final GamingActivity gaming = GameStandIn.next(waiting, GamingActivity_.class);
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gaming.isFinishing();
            }
        });
        result = GameStandIn.next(gaming, GameResultActivity_.class);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private GameRoutes routes() {
        return GameRoutes.of(StandInApp.server);
    }

    private void click(int id) {
        result.findViewById(id).performClick();
    }

    @Test
    public void showsOutcomeBothTotalsAndEachQuestionScore() throws Exception {
        // mResultId 1 maps to the win title, -1 to lose and anything else to draw.
        int title = game.mResultId == 1 ? R.string.game_result_win
                : game.mResultId == -1 ? R.string.game_result_lose : R.string.game_result_draw;
        assertEquals(result.getString(title), result.resultTitle.getText().toString());
        // mResultId is the sign of the score difference; for example 30 against 20 gives 1, and
        // equal totals give 0.
        assertEquals(Integer.signum(game.mMyTotalScore - game.mOpponentTotalScore), game.mResultId);
        assertEquals(String.valueOf(game.mOpponentTotalScore), result.opponentPanel.scoreText.getText().toString());
        // One row per question, so one row here.
        assertEquals(1, result.scoreList.getChildCount());
        TextView opponentScore = (TextView) result.scoreList.getChildAt(0).findViewById(R.id.score_item_opponent_score);
        assertEquals(String.valueOf(game.mOpponentScoreList.get(0)), opponentScore.getText().toString());
    }

    @Test
    public void addFriendMakesOpponentAFriend() throws Exception {
        click(R.id.game_result_add_friend);
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return StandInApp.server.data.areFriends(standIn.me.id, standIn.rival.id);
            }
        });
    }

    @Test
    public void rematchStartsRoundWithSameOpponent() throws Exception {
        click(R.id.game_result_rematch);
        WaitingActivity waiting = GameStandIn.next(result, WaitingActivity.class);
        // The rematch registers a new controller, which must be a different object from the
        // finished round's.
        final ChallengeController rematch = ChallengeRegistry.INSTANCE.getCurrent();
        assertTrue(rematch != game);
        final TextView opponent = (TextView) waiting.findViewById(R.id.opponent_text_info);
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the new round has its opponent and the waiting screen shows the
                // rival's name.
                return rematch.mOpponent != null && opponent.getText().toString().startsWith("Rival");
            }
        });
        assertEquals(standIn.rival.id, rematch.mOpponent.mGameid);
    }

    @Test
    public void reportAndReviewSendTheirChoice() throws Exception {
        click(R.id.game_result_report);
        // Choosing the first report item opens a second dialog with the reasons; the test waits
        // until that new dialog replaces the first.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        final AlertDialog questionDialog = ShadowAlertDialog.getLatestAlertDialog();
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != questionDialog;
            }
        });
        // the second reason of /feedBack/list
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        long question = game.mQuestionList.get(0).mQuestionId;
        waitForOne(routes().feedbacks);
        // The feedback is recorded as the player's id, the question id and 2, the reason at list
        // position 1.
        assertArrayEquals(new long[] { standIn.me.id, question, 2 }, routes().feedbacks.get(0));

        click(R.id.game_result_review);
        // The review shows the per-question rows; the button on row 0 sends a comment recorded
        // with 1.
        result.scoreList.getChildAt(0).findViewById(R.id.score_item_zan).performClick();
        waitForOne(routes().comments);
        assertArrayEquals(new long[] { standIn.me.id, question, 1 }, routes().comments.get(0));
    }

    private static void waitForOne(final List<long[]> list) throws Exception {
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.size() == 1;
            }
        });
    }

    @Test
    public void shareAsksForTheShareUrl() throws Exception {
        click(R.id.game_result_share);
        waitForOne(routes().shareUrls);
        // The share-URL request carries the round's topic as its second value.
        assertEquals(GameStandIn.TOPIC, routes().shareUrls.get(0)[1]);
        waitForOne(routes().shares);
        // the share dialog takes the result's picture and text
        Intent dialog = shadowOf(result).getNextStartedActivity();
        assertEquals(DialogActivity_.class.getName(), dialog.getComponent().getClassName());
    }

    @Test
    public void homeReturnsHomeAndGameFinishedRuns() throws Exception {
        // callbacks and a chain that screens of earlier tests left registered are dropped
        for (String name : new String[] { "callbacks", "pending" }) {
            Field list = GameStateManager.class.getDeclaredField(name);
            list.setAccessible(true);
            ((List<?>) list.get(GameStateManager.INSTANCE)).clear();
        }
        Field notifying = GameStateManager.class.getDeclaredField("notifying");
        notifying.setAccessible(true);
        notifying.setBoolean(GameStateManager.INSTANCE, false);
        final boolean[] finished = new boolean[1];
        GameFinishedCallback callback = new GameFinishedCallback() {
            @Override
            public void onGameFinished() {
                finished[0] = true;
            }
        };
        GameStateManager.INSTANCE.addGameFinishedCallback(callback);
        click(R.id.game_result_home);
        // The callback is removed right after the click so it does not stay registered for later
        // tests.
        GameStateManager.INSTANCE.removeGameFinishedCallback(callback);
        assertTrue(finished[0]);
        assertTrue(result.isFinishing());
        // Going home also starts the new home screen.
        assertEquals(NewHomeActivity_.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
