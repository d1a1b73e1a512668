/*
 * Runs the game screen for the round held by ChallengeRegistry. GamingActivity_ binds the views
 * and then calls afterViews. afterViews takes the current ChallengeController, wires the options
 * grid, prop buttons, animations and score board, and last hands GamingQuestionController and the
 * callback objects to gaming.setGamingListeners; those callbacks call back into the methods here.
 * An answer stops the timer, marks the cell, sends the pick with the seconds left and posts
 * timeoutRunnable 4 s later; advanceRound and cleanUpAfterGame remove that runnable again. The
 * static handler and resources are shared by every instance, and sResources must be set before the
 * size helpers or the mode configs are used.
 */
package com.meltavex.rrquiz.ui.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.meltavex.mobile.android.network.talk.eventhandler.actions.ConnectionEvent;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.img.recycling.RecyclingImageView;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.challenge.AnswerSendListener;
import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.challenge.PropSendListener;
import com.ralnevio.v4.network.ErrorListener;
import com.ralnevio.v4.quiz.PropPrice;
import com.ralnevio.v4.quiz.Question;

/**
 * The game screen: shows each question of the current round as the server starts it, takes the
 * player's answer, the two props and the timer, and both players' scores; the last question
 * leads to the result screen. GamingActivity_ binds its views.
 */
public class GamingActivity extends BaseActivity {

    /**
     * Log tag, used by the result chain.
     */
    static final String TAG = GamingActivity.class.getSimpleName();

    /**
     * Reset to the application context on every afterViews; being static, it outlives any single
     * screen.
     */
    static Context appContext;

    static Resources sResources;

    /**
     * One main-thread handler for all instances. mainHandler and timeoutHandler are the same
     * object, so removeCallbacks through timeoutHandler also cancels what selectAnswer posted
     * through sHandler.
     */
    static final Handler sHandler = new Handler(Looper.getMainLooper());

    static final Handler mainHandler = sHandler;

    static boolean sCanUseItem = true;

    /** Seconds to answer a question. */
    static final int QUESTION_TIME = 10;

    static final long ROUND_DELAY = 1500L;

    static final long OPTIONS_DELAY = 1000L;

    static final int MIN_PROP_COUNT = 2;

    /** Layouts of a text question and of a picture question (built once sResources is set). */
    static GameModeConfig MODE_TEXT;

    /**
     * Built together with MODE_TEXT, and only while MODE_TEXT is null, so both are created once
     * per process.
     */
    static GameModeConfig MODE_IMAGE;

    /** The round; the helpers use both names. */
    ChallengeController gaming;

    /**
     * Same object as gaming, set in afterViews.
     */
    ChallengeController mGame;

    TextView titleText;

    TextView topicText;

    TextView contributorText;

    TextView moneyText;

    TextView propOnePrice;

    TextView propTwoPrice;

    View propOneButton;

    View propTwoButton;

    /**
     * Aliases of the two prop buttons, set in afterViews.
     */
    View mFirstPropButton;

    View mSecondPropButton;

    View itemBar;

    View bannerView;

    /**
     * Waiting overlay; it is hidden on advanceRound, setOverlay and cleanup.
     */
    View mPendingView;

    /**
     * Wrong marks of the two options crossed out by prop 1; cleared when a new question shows.
     */
    View mPropWrongView1;

    View mPropWrongView2;

    /**
     * Drawn into bitmaps for the screenshots; if it is missing or has no size yet, the shot is
     * null.
     */
    View shotView;

    RecyclingImageView questionImage;

    /**
     * Answer options; clicks count only while questionReady is set.
     */
    GridView optionsGrid;

    GridView mAnswerContainer;

    ChoiceAdapter choiceAdapter;

    ChoiceAdapter mAnswerAdapter;

    ScoreBoard mScoreBoard;

    Animation fadeIn;

    Animation fadeOut;

    Animation fadeOutQuick;

    Animation slideIn;

    Animation firstSlideIn;

    Animation bannerIn;

    Animation bannerOut;

    /**
     * Created by GamingActivity_; its currentCount is read as the seconds left.
     */
    GameTimer timer;

    Handler timeoutHandler = sHandler;

    /**
     * A ShowOnForegroundRunnable posted 4000 ms after an answer is sent.
     */
    Runnable timeoutRunnable;

    /**
     * Cancelled in cleanUpAfterGame if set.
     */
    SequentialTaskRunner answerTask;

    int currentIndex;

    /**
     * Gates both answer clicks and prop use.
     */
    boolean questionReady;

    /**
     * Cleared by getNoAnswerScreenShot; if it is still set on resume, the question is reset.
     */
    boolean screenShotPending;

    /**
     * Blocks selectAnswer; setOverlay clears it when a question shows.
     */
    boolean inputLocked;

    boolean propsEnabled = true;

    PropPrice propOne;

    PropPrice propTwo;

    /** Which price of each prop applies (the first). */
    int propOneLevel;

    int propTwoLevel;

    /**
     * Returned by canUseProp; both are cleared as soon as an answer is sent.
     */
    boolean propOneAffordable;

    boolean propTwoAffordable;

    boolean mCorrectAnswerPropEnabled;

    boolean mRemoveQuestionPropEnabled;

    /** The server allows props in this round. */
    boolean mPropUsable = true;

    int mRemovePropIndex;

    int mCorrectPropIndex;

    /**
     * -1 means no question yet.
     */
    int mRemovePropQuestionIndex = -1;

    ErrorListener mErrorListener;

    PropSendListener mPropSendListener;

    AnswerSendListener mAnswerSendListener;

    /** The round's result id, once finished. */
    int mGameResult;

    /**
     * Used after the last question to chain the totals and the result steps.
     */
    final ResultChainBuilder mResultChainBuilder = new ResultChainBuilder();

    /**
     * Non-null only once afterViews got past its null check and is about to register the receiver,
     * so onDestroy treats it as proof that the receiver is registered.
     */
    GamingQuestionController questionController;

    /**
     * Routes a lost connection into the same error listener the round itself gets, with code -99,
     * but only while the round is unfinished.
     */
    private final BroadcastReceiver connectionLostReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (gaming != null && !gaming.isFinished) {
                mErrorListener.onError(new ChanceError(-99, getString(R.string.net_error)));
            }
        }
    };

    /**
     * Needs sResources, so afterViews must have run at least once.
     */
    static int getDefaultValue() {
        return sResources.getDimensionPixelSize(R.dimen.gaming_txt_option_margin_lr);
    }

    static int getImageWidth() {
        // Two thirds of the screen width, multiplied before dividing: 1080 px gives 720.
        return sResources.getDisplayMetrics().widthPixels * 2 / 3;
    }

    static int getImageHeight() {
        // Two fifths of the width, not of the height: 1080 px gives 432.
        return sResources.getDisplayMetrics().widthPixels * 2 / 5;
    }

    /** Called by GamingActivity_ once the views are bound. */
    void afterViews() {
        appContext = getApplicationContext();
        sResources = getResources();
        // The configs may read sResources, which is assigned just above.
        if (MODE_TEXT == null) {
            MODE_TEXT = new GameModeConfigType1();
            MODE_IMAGE = new GameModeConfigType2();
        }
        // With no current round the screen closes before anything is wired; questionController
        // stays null and onDestroy skips the unregister.
        gaming = ChallengeRegistry.INSTANCE.getCurrent();
        mGame = gaming;
        if (gaming == null) {
            finish();
            return;
        }
        mFirstPropButton = propOneButton;
        mSecondPropButton = propTwoButton;
        mAnswerContainer = optionsGrid;
        choiceAdapter = new ChoiceAdapter(this);
        mAnswerAdapter = choiceAdapter;
        optionsGrid.setAdapter(choiceAdapter);
        optionsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks that arrive before the question is ready are dropped.
                if (questionReady) {
                    selectAnswer(position);
                }
            }
        });
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.game_gaming_question_fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.game_gaming_all_fade_out);
        // A 200 ms fade to fully transparent.
        fadeOutQuick = new AlphaAnimation(1f, 0f);
        fadeOutQuick.setDuration(200);
        slideIn = AnimationUtils.loadAnimation(this, R.anim.game_gaming_options_fade_in);
        firstSlideIn = AnimationUtils.loadAnimation(this, R.anim.game_gaming_prop_move_in);
        // Slides in from one parent width to the right over 300 ms.
        bannerIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        bannerIn.setDuration(300);
        bannerOut = new AlphaAnimation(1f, 0f);
        bannerOut.setDuration(300);
        // Game type 5 hides the opponent's name, score and mark.
        mScoreBoard.bind(gaming.mMyself, gaming.mOpponent, gaming.mGameType != 5);
        timeoutRunnable = new ShowOnForegroundRunnable(this);
        mErrorListener = new GamingErrorCallback(this);
        mPropSendListener = new GamingPropCallback(this);
        mAnswerSendListener = new GamingAnswerCallback(this);
        // Each prop button runs its runnable directly on the click; the runnables do their own
        // checks.
        propOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RemoveQuestionPropRunnable(GamingActivity.this).run();
            }
        });
        propTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CorrectAnswerPropRunnable(GamingActivity.this).run();
            }
        });
        // Created just before the receiver is registered; onDestroy depends on this order.
        questionController = new GamingQuestionController(this);
        // the chat link reports a lost socket by broadcast
        registerReceiver(connectionLostReceiver, new IntentFilter(ConnectionEvent.CONNECTION_FAILURE),
                Context.RECEIVER_NOT_EXPORTED);
        // Listeners go in last, so any callback finds every field above already set.
        gaming.setGamingListeners(questionController, new AnswerResultCallback(this), new PropUseCallback(this),
                new GamingFinishedCallback(this), mErrorListener);
    }

    /** Moves to the next question: its answers and props start afresh. */
    void advanceRound() {
        // Cancels the pending answer timeout, hides the overlay and stops the timer.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        mPendingView.setVisibility(View.GONE);
        timer.stop();
    }

    private Bitmap drawShot() {
        // Returns null if the view is missing or not laid out yet. Otherwise it draws the view
        // into an RGB_565 bitmap of the same size, with no alpha and 2 bytes per pixel.
        if (shotView == null || shotView.getWidth() <= 0 || shotView.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(shotView.getWidth(), shotView.getHeight(), Bitmap.Config.RGB_565);
        shotView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The question with both answers marked, for the result screen's review. */
    void getScreenShot(int index) {
        // Stored under the question index, and may be null.
        gaming.mQuestionScreenShot.put(index, drawShot());
    }

    /** The question before any answer. */
    void getNoAnswerScreenShot(int index) {
        gaming.mQuestionNoAnswerScreenShot.put(index, drawShot());
        screenShotPending = false;
    }

    /**
     * Hides the waiting overlay (or shows the given one after delayMillis); a question about to
     * show (questionShowing) gets its props and marks back.
     */
    void setOverlay(View overlay, boolean questionShowing, long delayMillis) {
        // Only whether overlay is null matters: if it is non-null, a fresh
        // ShowOnForegroundRunnable runs after delayMillis.
        mPendingView.setVisibility(View.GONE);
        if (overlay != null) {
            sHandler.postDelayed(new ShowOnForegroundRunnable(this), delayMillis);
        }
        if (questionShowing) {
            // A new question drops the old wrong marks, re-enables both props and unlocks input.
            mPropWrongView1 = null;
            mPropWrongView2 = null;
            setPropEnabled(1, true);
            setPropEnabled(2, true);
            inputLocked = false;
        }
    }

    /** Shows money and both totals. */
    void refreshViews() {
        // Overwrites the board's running totals with the round's totals.
        mScoreBoard.showMyTotalScore(gaming.mMyTotalScore);
        mScoreBoard.showOpponentTotalScore(gaming.mOpponentTotalScore);
    }

    boolean canUseProp(int index) {
        // Refused once props are off for the screen or the round, before the question is ready,
        // after this player answered, or while the options are not visible. Index 1 checks prop
        // one; any other index checks prop two.
        if (!propsEnabled || !mPropUsable || !questionReady || gaming.myselfAlreadyAnswered()
                || optionsGrid.getVisibility() != View.VISIBLE) {
            return false;
        }
        return index == 1 ? propOneAffordable : propTwoAffordable;
    }

    /** The player picks an option: it is marked, the timer stops and the answer goes out. */
    void selectAnswer(int index) {
        // A second tap or a locked screen sends nothing.
        if (gaming.myselfAlreadyAnswered() || inputLocked) {
            return;
        }
        Question question = gaming.mQuestionList.get(gaming.mQuestionIndex);
        // A negative count is clamped to 0, so a late answer reports 0 seconds.
        int secondsLeft = Math.max(0, timer.currentCount);
        timer.stop();
        // Neither prop can be used after answering.
        propOneAffordable = false;
        propTwoAffordable = false;
        // The cell may not exist yet. Its holder colours it as selected if it is the right answer,
        // or as pressed if not.
        View cell = optionsGrid.getChildAt(index);
        if (cell != null && cell.getTag() instanceof OptionViewHolder) {
            ((OptionViewHolder) cell.getTag()).setSelected(index == question.mAnswerIndex);
        }
        gaming.sendAnswer(index, secondsLeft, mAnswerSendListener);
        // If no result arrives within 4 s, the timeout runnable runs; advanceRound or cleanup
        // cancel it.
        sHandler.postDelayed(timeoutRunnable, 4000L);
    }

    void setPropEnabled(int index, boolean enabled) {
        // Index 1 is prop one; any other index is prop two.
        View button = index == 1 ? propOneButton : propTwoButton;
        button.setEnabled(enabled);
        if (index == 1) {
            mRemoveQuestionPropEnabled = enabled;
        } else {
            mCorrectAnswerPropEnabled = enabled;
        }
        // Re-enabling restores clickability on a later main-loop pass, while disabling removes it
        // at once.
        if (enabled) {
            sHandler.post(new ResetClickableRunnable(this, button));
        } else {
            button.setClickable(false);
        }
    }

    /** Checks the prop's price against the money again. */
    void refreshProp(int index) {
        // Shows the current money, then lets the question controller recheck both buttons.
        moneyText.setText(String.valueOf(gaming.mMyself.mMoney));
        questionController.refreshPropButtons();
    }

    /** Prop 1: two wrong options are crossed out. */
    void applyRemoveQuestionProp() {
        // Walks the cells in order, skipping the right answer, and crosses out the first two
        // others. With four options and answer 1: i=0 is marked, 1 is skipped, 2 is marked, and
        // the loop stops, so cell 3 stays.
        Question question = gaming.mQuestionList.get(gaming.mQuestionIndex);
        int marked = 0;
        for (int i = 0; i < optionsGrid.getChildCount() && marked < 2; i++) {
            if (i == question.mAnswerIndex) {
                continue;
            }
            View cell = optionsGrid.getChildAt(i);
            OptionViewHolder holder = (OptionViewHolder) cell.getTag();
            holder.removed = true;
            cell.setEnabled(false);
            if (marked == 0) {
                mPropWrongView1 = holder.wrongMark;
            } else {
                mPropWrongView2 = holder.wrongMark;
            }
            marked++;
        }
        // The marks are shown on a later pass, through the runnable.
        sHandler.post(new ShowPropWrongViewsRunnable(this));
    }

    void onGameFinished() {
        // Stops the timer and the board's answer sounds, and keeps the server's result id.
        timer.stop();
        mScoreBoard.stopped = true;
        mGameResult = gaming.mResultId;
    }

    void cleanUpAfterGame() {
        // Clearing the listeners with nulls stops the round from calling back into this screen.
        if (answerTask != null) {
            answerTask.cancel();
        }
        timeoutHandler.removeCallbacks(timeoutRunnable);
        mPendingView.setVisibility(View.GONE);
        gaming.setGamingListeners(null, null, null, null, null);
    }

    @Override
    public void onBackPressed() {
        // leaving a running round loses it; the server ends it and the result screen follows
        if (gaming != null && !gaming.isFinished && !gaming.isEscape) {
            gaming.escape();
        } else {
            // Once the round is finished or escaped, back closes the screen normally.
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A question whose no-answer shot never happened is set up again.
        if (questionController != null && screenShotPending) {
            questionController.resetQuestion();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped whatever state the round is in.
        if (timer != null) {
            timer.stop();
        }
        if (questionController != null) {
            // Only registered when questionController exists.
            unregisterReceiver(connectionLostReceiver);
            // Cleanup runs only while the round's question callback is still this screen's
            // controller; if another has replaced it, its listeners stay.
            if (gaming.getQuestionCallback() == questionController) {
                cleanUpAfterGame();
            }
        }
    }

    /** The steps after the last question: the totals, then the result screen. */
    final class ResultChainBuilder {

        SequentialTaskRunner build(int result) {
            // ShowScoreRunnable starts the chain with 500 ms; a step appended with 1000 ms then
            // hides the banner and logs the result id.
            SequentialTaskRunner chain = new SequentialTaskRunner(GamingActivity.this,
                    new ShowScoreRunnable(GamingActivity.this), 500L);
            chain.append(new Runnable() {
                @Override
                public void run() {
                    bannerView.setVisibility(View.INVISIBLE);
                    Logger.v(TAG, "result " + mGameResult);
                }
            }, 1000L);
            return chain;
        }
    }
}
