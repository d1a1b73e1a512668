/*
 * Drives the rounds of a quiz game in response to the game engine's startAnswerQuestion callback.
 * In the foreground it marks the previous question's correct and opponent answers and queues a
 * timed sequence: round end, hiding the question, an optional banner before the last question,
 * then the next question. That next question is prepared on the UI thread. The helper runnables
 * and listeners all keep this controller and reach the views and game state through its activity
 * field. buildChoices sets layoutConfig, which the show, prepare and hide steps read afterwards.
 * In the background it only records pendingQuestionIndex and restarts the timer, and resetQuestion
 * later shows that question without animations.
 */
package com.meltavex.rrquiz.ui.game;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import com.ralnevio.v4.gameplay.QuestionCallback;
import com.ralnevio.v4.gameplay.ScoreConfig;
import com.ralnevio.v4.gamedata.PropManager;
import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class GamingQuestionController implements QuestionCallback {

    /**
     * Chosen per question by buildChoices, as text or image mode. The constructor does not set it,
     * so the view steps that read it must run after the first buildChoices call.
     */
    GameModeConfig layoutConfig;

    /**
     * Reusable callbacks created once in the constructor and shared across all rounds;
     * PrepareQuestionRunnable schedules showOptionsRunnable for each question.
     */
    final Runnable showOptionsRunnable;

    final Animation.AnimationListener questionIndexListener;

    /**
     * Question index received while the app was in the background or the screen was off; -1 means
     * none.
     */
    int pendingQuestionIndex;

    final GamingActivity activity;

    TimerFinishedCallback timerListener;

    private final Runnable hideQuestionRunnable;

    private final Runnable showBannerRunnable;

    private final Runnable hideBannerRunnable;

    GamingQuestionController(GamingActivity owner) {
        this.activity = owner;
        this.timerListener = new TimerTimeoutHandler(this);
        this.showOptionsRunnable = new OptionsRevealRunnable(this);
        this.questionIndexListener = new QuestionIndexAnimationListener(this);
        this.hideQuestionRunnable = new HideQuestionRunnable(this);
        this.showBannerRunnable = new ShowBannerRunnable(this);
        this.hideBannerRunnable = new HideBannerRunnable(this);
        this.pendingQuestionIndex = -1;
    }

    /**
     * Redisplays the question recorded while in the background. Only indexes above zero pass, so
     * the initial -1 is skipped. The field is not cleared here, so a second call shows the same
     * question again.
     */
    public void resetQuestion() {
        if (pendingQuestionIndex > 0) {
            displayQuestion(pendingQuestionIndex);
        }
    }

    /**
     * Wraps each option string in a ChoiceItem and, as a side effect, picks layoutConfig for the
     * whole question; callers read layoutConfig right after this call.
     */
    ArrayList<ChoiceItem> buildChoices(Question question) {
        ArrayList<String> options = question.mOptionList;
        ArrayList<ChoiceItem> entries = new ArrayList<ChoiceItem>();
        // An empty or null image URL selects MODE_TEXT and anything else selects MODE_IMAGE; every
        // ChoiceItem of the question shares that config.
        layoutConfig = TextUtils.isEmpty(question.mImgUrl) ? GamingActivity.MODE_TEXT
                : GamingActivity.MODE_IMAGE;
        for (String opt : options) {
            ChoiceItem entry = new ChoiceItem();
            entry.text = opt;
            entry.config = layoutConfig;
            entries.add(entry);
        }
        return entries;
    }

    /**
     * Enables or disables the two prop buttons from the player's money and each prop's price at
     * its current level. Both buttons end up off with price 0 if props are switched off, the prop
     * list is missing or has too few entries, or any exception is thrown.
     */
    final void refreshPropButtons() {
        if (activity.propsEnabled) {
            try {
                // Money is truncated to int before it is compared against prices.
                int currentMoney = (int) UserManager.INSTANCE.mMyself.mMoney;
                if (PropManager.INSTANCE.mPropInfo == null
                        || PropManager.INSTANCE.mPropInfo.size() < GamingActivity.MIN_PROP_COUNT) {
                    setPropButton(1, false, 0);
                    setPropButton(2, false, 0);
                    return;
                }
                // The props are taken lazily from the first two entries of the prop list and kept
                // on the activity for later rounds.
                if (activity.propOne == null) {
                    activity.propOne = PropManager.INSTANCE.mPropInfo.get(0);
                }
                int startPriceOne = 0;
                // Price at the current level: level 1 with prices [10, 20, 50] gives 20. A level
                // past the end of the array leaves the price at 0.
                if (activity.propOne != null && activity.propOne.mPriceArray.size() > activity.propOneLevel) {
                    startPriceOne = activity.propOne.mPriceArray.get(activity.propOneLevel);
                }
                int costPropOne = startPriceOne;
                // The button is on only when the level has a price and money covers it. With price
                // 20, money 30 turns the button on and money 15 leaves it off.
                if ((activity.propOne == null) || activity.propOne.mPriceArray.size() <= activity.propOneLevel
                        || (currentMoney < costPropOne)) {
                    setPropButton(1, false, costPropOne);
                } else {
                    setPropButton(1, true, costPropOne);
                }
                // The second prop follows the same rule, using index 1 of the list and its own
                // level.
                if (activity.propTwo == null) {
                    activity.propTwo = PropManager.INSTANCE.mPropInfo.get(1);
                }
                int startPriceTwo = 0;
                if (activity.propTwo != null && activity.propTwo.mPriceArray.size() > activity.propTwoLevel) {
                    startPriceTwo = activity.propTwo.mPriceArray.get(activity.propTwoLevel);
                }
                int costPropTwo = startPriceTwo;
                if ((activity.propTwo == null) || activity.propTwo.mPriceArray.size() <= activity.propTwoLevel
                        || (currentMoney < costPropTwo)) {
                    setPropButton(2, false, costPropTwo);
                } else {
                    setPropButton(2, true, costPropTwo);
                }
            } catch (Exception err) {
                // Any failure while reading user or prop data leaves both props unusable rather
                // than half updated.
                setPropButton(1, false, 0);
                setPropButton(2, false, 0);
                Logger.error(GamingActivity.TAG, err);
            }
        } else {
            setPropButton(1, false, 0);
            setPropButton(2, false, 0);
        }
    }

    // 在主线程展示题目
     private void displayQuestion(int idx){
         // Uses ShowQuestionRunnable, which shows all views at once, unlike the animated entry of
         // prepareQuestion.
         activity.runOnUiThread(new ShowQuestionRunnable(this, idx));
     }

    /**
     * Index 1 or 2 selects the prop; any other index changes nothing. The activity's affordable
     * flag and the on/off background always change together, and the label shows the price.
     */
    private void setPropButton(int index, boolean affordable, int requiredMoney) {
        if (index == 1) {
            if (affordable) {
                activity.propOneAffordable = true;
                activity.propOneButton.setBackgroundResource(R.drawable.gaming_prop1_on);
            } else {
                activity.propOneAffordable = false;
                activity.propOneButton.setBackgroundResource(R.drawable.gaming_prop1_off);
            }
            activity.propOnePrice.setText(String.valueOf(requiredMoney));
        } else if (index == 2) {
            if (affordable) {
                activity.propTwoAffordable = true;
                activity.propTwoButton.setBackgroundResource(R.drawable.gaming_prop2_on);
            } else {
                activity.propTwoAffordable = false;
                activity.propTwoButton.setBackgroundResource(R.drawable.gaming_prop2_off);
            }
            activity.propTwoPrice.setText(String.valueOf(requiredMoney));
        }
    }

    /**
     * Finds the option view by its position in the grid and posts its state change. Out-of-range
     * positions, such as -1 for no opponent answer, and views without a holder tag are ignored.
     */
    private void applyChoiceState(int index, boolean isCorrect, ItemViewConsumer onDone) {
        if ((index < 0) || (index >= activity.optionsGrid.getChildCount())) {
            return;
        }
        View itemView = activity.optionsGrid.getChildAt(index);
        if (itemView == null) {
            return;
        }
        OptionViewHolder holder = (OptionViewHolder) itemView.getTag();
        if (holder == null) {
            return;
        }
        // Posting defers the change to the main handler, so it applies after this method returns
        // and in posting order.
        GamingActivity.mainHandler.post(new ChoiceStateRunnable(this, holder, isCorrect, onDone));
    }

    /**
     * Moves to the UI thread to run the animated setup of question nextIndex.
     */
    final void prepareQuestion(int nextIndex) {
        activity.runOnUiThread(new PrepareQuestionRunnable(this, nextIndex));
    }

    /**
     * Starts the entry animations for the question texts and image. slideIn is one shared
     * Animation, so when both topic and contributor are shown, the contributor's listener replaces
     * the topic's and only that one fires.
     */
    final void showQuestionViews(int nextIndex) {
        activity.titleText.setVisibility(View.VISIBLE);
        activity.titleText.startAnimation(activity.fadeIn);
        if (activity.gaming.mGameType == 1) {
            activity.topicText.setVisibility(View.VISIBLE);
            // For game type 1 the topic line slides in, and its listener takes the no-answer
            // screenshot when the animation ends.
            activity.slideIn.setAnimationListener(new NoAnswerAnimationListener(this, nextIndex));
            activity.topicText.startAnimation(activity.slideIn);
        } else {
            activity.topicText.setVisibility(View.GONE);
        }
        if (activity.contributorText.getVisibility() == View.VISIBLE) {
            activity.slideIn.setAnimationListener(new NoAnswerReplayAnimationListener(this, nextIndex));
            activity.contributorText.startAnimation(activity.slideIn);
        }
        if (layoutConfig.firstFlag) {
            activity.questionImage.setVisibility(View.VISIBLE);
            activity.questionImage.startAnimation(activity.fadeIn);
        }
    }

    /**
     * Ends the round of question targetIndex by marking its answers and clearing questionReady. It
     * returns a sequence holding RoundEndRunnable with ROUND_DELAY and then HideQuestionRunnable
     * with 1000 ms; the caller appends more steps and runs it.
     */
    final SequentialTaskRunner startCountdown(int targetIndex) {
        activity.timer.reset();
        Question question = activity.gaming.mQuestionList.get(targetIndex);
        // The correct option is always shown as selected.
        applyChoiceState(question.mAnswerIndex, true, null);
        // A missing opponent entry reads as -1, which applyChoiceState drops.
        int opponentAnswer = activity.gaming.mOpponentChoiceList.get(targetIndex, -1);
        // The opponent's option is marked selected only if it matches the answer, and
        // ChoiceResetCallback then resets that holder.
        applyChoiceState(opponentAnswer, opponentAnswer == question.mAnswerIndex, new ChoiceResetCallback(this));
        // Cleared here; HideQuestionRunnable and the prepare and show runnables set it back to
        // true.
        activity.questionReady = false;
        SequentialTaskRunner chain = new SequentialTaskRunner(activity, new RoundEndRunnable(this, targetIndex), GamingActivity.ROUND_DELAY);
        chain.append(hideQuestionRunnable, 1000L);
        // Screenshot of the answered state of this question.
        activity.getScreenShot(targetIndex);
        return chain;
    }

    /**
     * Engine callback for moving to question nextIndex. Index 0 starts the game, and higher
     * indexes also close the previous round.
     */
    @Override
    public void startAnswerQuestion(int nextIndex) {
        // On moving to the second question, the opponent's first-question score is forced to the
        // configured value and the total is adjusted. For example, a total of 120 with a first
        // score of 50 and a configured 40 becomes 110, and entry 0 becomes 40.
        if (nextIndex == 1) {
            int firstScore = activity.gaming.mOpponentScoreList.get(0);
            if (firstScore != ScoreConfig.INSTANCE.firstQuestionScore) {
                activity.gaming.mOpponentTotalScore
                        = (activity.gaming.mOpponentTotalScore - firstScore) + ScoreConfig.INSTANCE.firstQuestionScore;
                activity.gaming.mOpponentScoreList.put(0, ScoreConfig.INSTANCE.firstQuestionScore);
            }
        }
        if (nextIndex == 0) {
            // Starting the first question while hidden or with the screen off abandons the game
            // and closes the activity.
            if (QuizUpApplication.isAppBackground() || !QuizUpApplication.isScreenOn()) {
                activity.gaming.escape();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            } else {
                prepareQuestion(nextIndex);
            }
            return;
        }
        // In the background nothing is shown. The index is kept for resetQuestion, the timer is
        // restarted with extra seconds, and this question's screenshot slots are cleared with
        // screenShotPending set.
        if (QuizUpApplication.isAppBackground() || !QuizUpApplication.isScreenOn()) {
            pendingQuestionIndex = nextIndex;
            activity.timer.reset();
            // Index 6 gets QUESTION_TIME + 8 instead of + 6.
            if (nextIndex != 6) {
                activity.timer.start(GamingActivity.QUESTION_TIME + 6, this.timerListener);
            } else {
                activity.timer.start(GamingActivity.QUESTION_TIME + 8, this.timerListener);
            }
            Logger.debug(GamingActivity.TAG, "shot picture : " + nextIndex);
            activity.gaming.mQuestionNoAnswerScreenShot.put(nextIndex, null);
            activity.gaming.mQuestionScreenShot.put(nextIndex, null);
            activity.screenShotPending = true;
            return;
        }
        if (nextIndex != 0) {
            activity.advanceRound();
        }
        // Closes the previous question (nextIndex - 1) before the next one is queued.
        SequentialTaskRunner sequence = startCountdown(nextIndex - 1);
        // If the next question is the last in the list, a banner is shown and hidden between
        // rounds; with 7 questions this happens for nextIndex 6.
        if (nextIndex == activity.gaming.mQuestionList.size() - 1) {
            sequence.append(showBannerRunnable, 500L);
            sequence.append(hideBannerRunnable, 1500L);
        }
        // The next question is prepared only as the final step, after the round-end and hide
        // steps.
        sequence.append(new DeferredQuestionRunnable(this, nextIndex), 500L);
        sequence.run();
    }
}
