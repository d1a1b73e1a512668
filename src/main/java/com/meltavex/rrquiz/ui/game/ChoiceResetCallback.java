/*
 * Resets an option view once its selected state has been applied; startCountdown passes it for the
 * opponent's choice.
 */
package com.meltavex.rrquiz.ui.game;

class ChoiceResetCallback implements ItemViewConsumer {

    final GamingQuestionController controller;

    ChoiceResetCallback(GamingQuestionController controller) {
        this.controller = controller;
    }

    @Override
    public void run(OptionViewHolder holder) {
        holder.reset();
    }
}
