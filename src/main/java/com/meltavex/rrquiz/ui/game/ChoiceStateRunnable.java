/*
 * Posted to the main handler by applyChoiceState. It sets one option view's selected flag, then
 * hands the same view to the optional follow-up callback.
 */
package com.meltavex.rrquiz.ui.game;

class ChoiceStateRunnable implements Runnable {

    final GamingQuestionController controller;

    final OptionViewHolder optionView;

    final boolean selected;

    final ItemViewConsumer callback;

    ChoiceStateRunnable(GamingQuestionController ctrl, OptionViewHolder item, boolean sel, ItemViewConsumer cb) {
        controller = ctrl;
        optionView = item;
        selected = sel;
        callback = cb;
    }

    @Override
    public void run() {
        optionView.setSelected(selected);
        // A null callback means there is no follow-up step after setting the flag.
        if (null != callback) {
            callback.run(optionView);
        }
    }
}
