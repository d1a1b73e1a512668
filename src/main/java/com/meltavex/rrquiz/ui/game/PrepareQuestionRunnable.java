/*
 * Sets up question questionIndex with entry animations, run on the UI thread by prepareQuestion.
 * It resets the overlay, money and prop buttons, fills the title, topic, contributor, image and
 * options from the Question, and hides the options grid and item bar. It then schedules
 * showOptionsRunnable after OPTIONS_DELAY, which reveals the options and starts the timer.
 * buildChoices must run before layoutConfig is read, since it chooses the layout for this
 * question.
 */
package com.meltavex.rrquiz.ui.game;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralnevio.v4.gamedata.UserManager;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.ImageUtils;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class PrepareQuestionRunnable implements Runnable {

    final GamingQuestionController controller;

    final int questionIndex;

    PrepareQuestionRunnable(GamingQuestionController controller, int questionIndex) {
        this.controller = controller;
        this.questionIndex = questionIndex;
    }

    @Override
    public void run() {
        controller.activity.setOverlay(null, true, 0L);
        controller.activity.questionReady = true;
        controller.activity.refreshViews();
        // currentIndex follows the question now on screen.
        controller.activity.currentIndex = questionIndex;
        controller.activity.moneyText.setText(String.valueOf(UserManager.INSTANCE.mMyself.mMoney));
        // Prop prices and affordability are checked again for each question against the current
        // money.
        controller.refreshPropButtons();
        
        Question question = controller.activity.gaming.mQuestionList.get(questionIndex);
        String title = question.mTitle;
        // Sets controller.layoutConfig, which the margin, image and column steps below read.
        ArrayList<ChoiceItem> choices = controller.buildChoices(question);
        controller.activity.timer.prepare();
        if (controller.activity.gaming.mGameType == 1) {
            controller.activity.topicText.setVisibility(View.VISIBLE);
            // A missing topic shows an empty label and is logged instead of failing.
            if (question.mTopic != null) {
                String topicLabel = GamingActivity.appContext.getString(R.string.gaming_topic_label, new Object[] { question.mTopic.mName });
                Logger.verbose(GamingActivity.TAG, "sourceTopic=" + topicLabel);
                controller.activity.topicText.setText(topicLabel);
            } else {
                controller.activity.topicText.setText("");
                Logger.error(GamingActivity.TAG, "question.mTopic==null");
            }
        } else {
            controller.activity.topicText.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(question.mContributerName)) {
            controller.activity.contributorText.setVisibility(View.GONE);
        } else {
            controller.activity.contributorText.setVisibility(View.VISIBLE);
            controller.activity.contributorText.setText(GamingActivity.appContext.getString(R.string.gaming_contributor_label, new Object[] { question.mContributerName }));
            // Outside game type 1 the topic line is GONE, so the contributor label is left-aligned
            // with a 16 dp left margin and its right-alignment rule removed.
            if (controller.activity.gaming.mGameType != 1) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) controller.activity.contributorText.getLayoutParams();
                lp.setMargins(ImageUtils.dip2px(QuizUpApplication.getContext(), 16.0F), lp.topMargin, 0, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                controller.activity.contributorText.setLayoutParams(lp);
            }
        }
        controller.activity.titleText.setText(title);
        ViewGroup.MarginLayoutParams titleLp = (ViewGroup.MarginLayoutParams) controller.activity.titleText.getLayoutParams();
        // The title's top offset comes from the chosen layout mode.
        titleLp.topMargin = controller.layoutConfig.dimenStart;
        controller.activity.titleText.setLayoutParams(titleLp);
        // In image mode the old bitmap is cleared before loading, so the previous picture is not
        // left showing, and the view is sized from the activity's image dimensions.
        if (controller.layoutConfig.firstFlag) {
            controller.activity.questionImage.setImageBitmap(null);
            controller.activity.questionImage.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams imgLp = controller.activity.questionImage.getLayoutParams();
            imgLp.width = GamingActivity.getImageWidth();
            imgLp.height = GamingActivity.getImageHeight();
            controller.activity.questionImage.setLayoutParams(imgLp);
            controller.activity.questionImage.loadImage(question.mImgUrl);
        } else {
            controller.activity.questionImage.setVisibility(View.GONE);
        }
        // Starts the title, topic, contributor and image animations; the no-answer screenshot
        // follows when their listener fires.
        controller.showQuestionViews(questionIndex);
        controller.activity.choiceAdapter.setData(choices);
        ViewGroup.MarginLayoutParams gridLp = (ViewGroup.MarginLayoutParams) controller.activity.optionsGrid.getLayoutParams();
        gridLp.topMargin = controller.layoutConfig.dimenSecond;
        controller.activity.optionsGrid.setLayoutParams(gridLp);
        // The column count comes from modeType of the layout mode.
        controller.activity.optionsGrid.setNumColumns(controller.layoutConfig.modeType);
        // The options stay hidden until OptionsRevealRunnable runs.
        controller.activity.optionsGrid.setVisibility(View.INVISIBLE);
        if (GamingActivity.sCanUseItem) {
            controller.activity.itemBar.setVisibility(View.INVISIBLE);
        }
        // The timer is given QUESTION_TIME here, while the start with timerListener happens later
        // in OptionsRevealRunnable.
        controller.activity.timer.setTimeout(0);
        controller.activity.timer.countDown(GamingActivity.QUESTION_TIME);
        // A reveal still scheduled from an earlier question is cancelled so it cannot act on this
        // one.
        if (controller.activity.answerTask != null) {
            controller.activity.answerTask.cancel();
        }
        controller.activity.answerTask = new SequentialTaskRunner(controller.activity, controller.showOptionsRunnable, GamingActivity.OPTIONS_DELAY);
        controller.activity.answerTask.run();
    }
}
