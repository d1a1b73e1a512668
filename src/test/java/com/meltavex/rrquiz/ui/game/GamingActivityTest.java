/*
 * Plays a two-question random match on the game screen. setUp builds GameStandIn, creates a random
 * PK round for its topic and opens the waiting screen from a bare activity. It waits for that
 * screen to finish and then builds the GamingActivity_ it started. Tests poll the round's question
 * index, choice and score lists alongside the screen's views, clicking options and props while the
 * game server answers on its own threads. Teardown stops the round, chat link and servers through
 * GameStandIn.stop.
 */
package com.meltavex.rrquiz.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.meltavex.rrquiz.StandInApp;
import com.meltavex.rrquiz.util.AppConfig;
import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.game.RandomPkManager;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.quiz.Question;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import stub.api.TalkRoutes;

/** A round on the game screen, from the waiting screen on, against the game stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h640dp")
public class GamingActivityTest {

    private GameStandIn standIn;

    private GamingActivity gaming;

    /**
     * The round returned by createRandomPK; tests read its progress fields to know when the screen
     * has moved on.
     */
    private ChallengeController game;

    @Before
    public void setUp() throws Exception {
        // Two questions: the first without a picture and the second with one, which
        // questionsShowAndBothAnswersScore relies on.
        standIn = new GameStandIn(2);
        // A bare activity acts as the launching context; next reads the intents it started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        game = RandomPkManager.INSTANCE.createRandomPK(UserManager.INSTANCE.mMyself, standIn.topic);
        WaitingActivity.show(home, GameConstants.RANDOM_PK);
        final WaitingActivity waiting = GameStandIn.next(home, WaitingActivity.class);
        // The waiting screen finishes after it has started the game screen, whose class is
        // GamingActivity_.
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return waiting.isFinishing();
            }
        });
        gaming = GameStandIn.next(waiting, GamingActivity_.class);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Waits until question index shows with its options ready to answer. */
    private void waitForQuestion(final int index) throws Exception {
        // Answers are given only once the round's index matches and the grid is shown, holds all
        // four options and is enabled.
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.mQuestionIndex == index && gaming.optionsGrid.isShown()
                        && gaming.optionsGrid.getChildCount() == 4 && gaming.optionsGrid.isEnabled();
            }
        });
    }

    private View option(int i) {
        return gaming.optionsGrid.getChildAt(i);
    }

    private void answer(int i) {
        // Position and id are both i, so the grid's item listener receives option i as if it were
        // tapped.
        gaming.optionsGrid.performItemClick(option(i), i, i);
    }

    private void waitForScores(final int mine, final int opponent) throws Exception {
        // Counts answered questions per side, using >= because the lists keep growing as later
        // questions end. For example, waitForScores(1, 1) returns once both sides have a choice
        // and a score for question one.
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.mMyChoiceList.size() >= mine && game.mOpponentChoiceList.size() >= opponent
                        && game.mMyScoreList.size() >= mine && game.mOpponentScoreList.size() >= opponent;
            }
        });
    }

    @Test
    public void questionsShowAndBothAnswersScore() throws Exception {
        waitForQuestion(0);
        Question first = game.mQuestionList.get(0);
        assertEquals("Question 1", gaming.titleText.getText().toString());
        assertTrue(gaming.topicText.getText().toString().contains("History"));
        assertEquals(View.GONE, gaming.questionImage.getVisibility());
        // The correct option is looked up through mAnswerIndex rather than assumed to sit at
        // position 0.
        assertEquals("right 1", ((TextView) option(first.mAnswerIndex).findViewById(
                com.meltavex.rrquiz.R.id.tv_option)).getText().toString());
        answer(first.mAnswerIndex);
        waitForScores(1, 1);
        assertTrue(game.mMyScoreList.get(0) > 10);
        // The score board shows the round's running total as plain text.
        assertEquals(String.valueOf(game.mMyTotalScore), gaming.mScoreBoard.myScore.getText().toString());
        waitForQuestion(1);
        // the second question has a picture: picture mode, two columns
        assertEquals(View.VISIBLE, gaming.questionImage.getVisibility());
        assertEquals(2, gaming.optionsGrid.getNumColumns());
    }

    @Test
    public void unansweredQuestionTimesOutAndRoundGoesOn() throws Exception {
        // No option is clicked, so question 1 only appears after question 0 closes unanswered.
        waitForQuestion(0);
        waitForQuestion(1);
        // The missed answer is recorded as choice -1 with score 0.
        assertEquals(-1, game.mMyChoiceList.get(0));
        assertEquals(0, game.mMyScoreList.get(0));
    }

    @Test
    public void propsRemoveWrongOptionsAndMarkAnswerForMoney() throws Exception {
        waitForQuestion(0);
        // With 100 coins both props, costing 10 and 30, are affordable.
        assertTrue(gaming.propOneAffordable && gaming.propTwoAffordable);
        // Prop one hides two wrong options, which show as the two marked views awaited below.
        gaming.propOneButton.performClick();
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gaming.mPropWrongView1.isShown() && gaming.mPropWrongView2.isShown();
            }
        });
        // Prop two makes the choice for the player, so the recorded choice equals the correct
        // index.
        gaming.propTwoButton.performClick();
        waitForScores(1, 0);
        assertEquals(game.mQuestionList.get(0).mAnswerIndex, game.mMyChoiceList.get(0));
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return standIn.me.money == 60 && UserManager.INSTANCE.mMyself.mMoney == 60;
            }
        });
        // with 20 coins the next question offers prop one (10) but not prop two (30)
        standIn.me.money = 20;
        UserManager.INSTANCE.mMyself.mMoney = 20;
        // Affordability is evaluated again when question 1 shows, this time against the lowered
        // balance.
        waitForQuestion(1);
        assertTrue(gaming.propOneAffordable);
        assertFalse(gaming.propTwoAffordable);
    }

    @Test
    public void lastQuestionLeadsToResultWithTotals() throws Exception {
        waitForQuestion(0);
        answer(game.mQuestionList.get(0).mAnswerIndex);
        waitForQuestion(1);
        // (answer + 1) % 4 always picks a wrong option; for example, answer 3 gives option 0.
        answer((game.mQuestionList.get(1).mAnswerIndex + 1) % 4);
        // After the second and last question the game screen finishes on its own.
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gaming.isFinishing();
            }
        });
        assertEquals(game.mMyScoreList.get(0) + game.mMyScoreList.get(1), game.mMyTotalScore);
        // The result screen is built from the intent the game screen started and must show the
        // same total.
        GameResultActivity result = GameStandIn.next(gaming, GameResultActivity_.class);
        assertEquals(String.valueOf(game.mMyTotalScore), result.myPanel.scoreText.getText().toString());
    }

    @Test
    public void lostConnectionShowsErrorAndLeaves() throws Exception {
        waitForQuestion(0);
        // The chat server cuts this user's link in the middle of a question, and the screen is
        // expected to finish.
        TalkRoutes.talkServer.dropLink(AppConfig.getUserId());
        GameStandIn.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gaming.isFinishing();
            }
        });
    }
}
