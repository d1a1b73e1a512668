/*
 * Last step of the between-rounds sequence; when run, it asks the controller to prepare the stored
 * question index on the UI thread.
 */
package com.meltavex.rrquiz.ui.game;

class DeferredQuestionRunnable implements Runnable {

    final GamingQuestionController controller;

    final int questionIndex;

    DeferredQuestionRunnable(GamingQuestionController controller, int questionIndex) {
        this.controller = controller;
        this.questionIndex = questionIndex;
    }

    @Override
    public void run() {
        controller.prepareQuestion(questionIndex);
    }
}
