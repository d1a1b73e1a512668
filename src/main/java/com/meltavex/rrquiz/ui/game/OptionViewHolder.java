package com.meltavex.rrquiz.ui.game;

import android.view.View;
import android.widget.TextView;

import com.meltavex.rrquiz.R;

/**
 * An option cell of the game screen (its view's tag): the text, the mark prop 1 puts on a wrong
 * option, and the marker of the opponent's pick.
 */
class OptionViewHolder {

    final View view;

    final TextView text;

    final View wrongMark;

    final View opponentMark;

    GameModeConfig config;

    /** Crossed out by prop 1. */
    boolean removed;

    OptionViewHolder(View view) {
        this.view = view;
        this.text = (TextView) view.findViewById(R.id.tv_option);
        this.wrongMark = view.findViewById(R.id.option_wrong_mark);
        this.opponentMark = view.findViewById(R.id.arrow_on_right);
    }

    void bind(ChoiceItem item) {
        config = item.config;
        text.setText(item.text);
        removed = false;
        view.setEnabled(true);
        view.setBackgroundResource(config.iconNormal);
        wrongMark.setVisibility(View.GONE);
        opponentMark.setVisibility(View.GONE);
        int margin = config.dimenThird;
        view.setPadding(margin, config.dimenFourth, margin, config.dimenFourth);
    }

    /** Marks the option right (selected) or wrong. */
    void setSelected(boolean correct) {
        view.setBackgroundResource(correct ? config.iconSelected : config.iconPressed);
    }

    /** Hides the opponent's marker. */
    void reset() {
        opponentMark.setVisibility(View.GONE);
    }

    /** Shows the option for answering. */
    void reveal() {
        view.setVisibility(View.VISIBLE);
        view.setEnabled(!removed);
    }
}
