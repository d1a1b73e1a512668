/*
 * Shows question questionIndex all at once, without entry animations, when resetQuestion
 * redisplays it through displayQuestion. It fills the same views as PrepareQuestionRunnable from
 * the Question and makes the title, topic, image, options grid and item bar visible right away. It
 * also takes the no-answer screenshot directly instead of from an animation listener. No reveal
 * task is scheduled: any pending answerTask is cancelled, and timer.start is not called here.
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

class ShowQuestionRunnable implements Runnable {

    final GamingQuestionController controller;

    final int questionIndex;

    ShowQuestionRunnable(GamingQuestionController controller, int questionIndex) {
        this.controller = controller;
        this.questionIndex = questionIndex;
    }

    @Override
    public void run() {
        controller.activity.setOverlay(null, true, 0L);
        controller.activity.questionReady = true;
        controller.activity.refreshViews();
        // currentIndex is set to the redisplayed question.
        controller.activity.currentIndex = questionIndex;
        controller.activity.moneyText.setText(String.valueOf(UserManager.INSTANCE.mMyself.mMoney));
        controller.refreshPropButtons();
        Question question = controller.activity.gaming.mQuestionList.get(questionIndex);
        String title = question.mTitle;
        // Picks layoutConfig for this question; the margin, image and column steps below depend on
        // it.
        ArrayList<ChoiceItem> choices = controller.buildChoices(question);
        controller.activity.timer.prepare();
        if (controller.activity.gaming.mGameType == 1) {
            controller.activity.topicText.setVisibility(View.VISIBLE);
            // Without a topic, the label is emptied and the problem is logged.
            if (question.mTopic != null) {
                String topicLabel = GamingActivity.appContext.getString(R.string.gaming_topic_label, question.mTopic.mName);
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
            controller.activity.contributorText.setText(GamingActivity.appContext.getString(R.string.gaming_contributor_label, question.mContributerName));
            // With no topic line, the contributor label moves to the left edge with a 16 dp
            // margin.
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
        titleLp.topMargin = controller.layoutConfig.dimenStart;
        controller.activity.titleText.setLayoutParams(titleLp);
        // Image mode clears the previous bitmap, sizes the view and loads the question image.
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
        // Visibility is set directly here, since no animation will reveal these views.
        controller.activity.titleText.setVisibility(View.VISIBLE);
        if (controller.activity.gaming.mGameType == 1) {
            controller.activity.topicText.setVisibility(View.VISIBLE);
        } else {
            controller.activity.topicText.setVisibility(View.GONE);
        }
        if (controller.layoutConfig.firstFlag) {
            controller.activity.questionImage.setVisibility(View.VISIBLE);
        }
        controller.activity.choiceAdapter.setData(choices);
        ViewGroup.MarginLayoutParams gridLp = (ViewGroup.MarginLayoutParams) controller.activity.optionsGrid.getLayoutParams();
        gridLp.topMargin = controller.layoutConfig.dimenSecond;
        controller.activity.optionsGrid.setLayoutParams(gridLp);
        controller.activity.optionsGrid.setNumColumns(controller.layoutConfig.modeType);
        controller.activity.timer.setTimeout(0);
        // Reads the value of getRemainingTime to choose the countdown to display.
        long elapsed = controller.activity.timer.getRemainingTime();
        Logger.debug(GamingActivity.TAG, "current time is : " + Long.toString(elapsed));
        // With at least 1000 ms left, the countdown display restarts from QUESTION_TIME.
        if (elapsed >= 1000L) {
            controller.activity.timer.countDown(GamingActivity.QUESTION_TIME);
        } else {
            int remaining = (int) elapsed / 1000;
            if (remaining >= 8) {
                remaining = 10;
            } else {
                remaining += remaining;
            }
            controller.activity.timer.countDown(remaining);
        }
        // Cancels a reveal left over from an earlier prepare so it cannot animate the options
        // again.
        if (controller.activity.answerTask != null) {
            controller.activity.answerTask.cancel();
        }
        // Every option view is made visible directly instead of through OptionsRevealRunnable.
        int i = 0;
        int count = controller.activity.optionsGrid.getChildCount();
        if (count > 0) {
            while (i < count) {
                View c = controller.activity.optionsGrid.getChildAt(i);
                if (null != c) {
                    c.setVisibility(View.VISIBLE);
                }
                i++;
            }
        }
        controller.activity.optionsGrid.setVisibility(View.VISIBLE);
        // Enabled explicitly, since no reveal listener will enable the grid.
        controller.activity.optionsGrid.setEnabled(true);
        if (GamingActivity.sCanUseItem) {
            controller.activity.itemBar.setVisibility(View.VISIBLE);
        }
        // Screenshot of the unanswered question, taken right away.
        controller.activity.getNoAnswerScreenShot(questionIndex);
    }
}
