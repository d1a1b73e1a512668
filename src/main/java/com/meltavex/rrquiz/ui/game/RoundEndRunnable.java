package com.meltavex.rrquiz.ui.game;

/**
 * The end of a question's round: both totals are shown and the marks and timer cleared for the
 * next question.
 */
class RoundEndRunnable implements Runnable {

    final GamingQuestionController controller;

    final int questionIndex;

    RoundEndRunnable(GamingQuestionController controller, int questionIndex) {
        this.controller = controller;
        this.questionIndex = questionIndex;
    }

    @Override
    public void run() {
        controller.activity.refreshViews();
        controller.activity.mScoreBoard.clearMarks();
        controller.activity.timer.reset();
    }
}
