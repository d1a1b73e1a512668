package com.meltavex.rrquiz.ui.game;

import android.view.View;

import com.meltavex.rrquiz.R;

/**
 * An option cell as the answer results see it: it can show the opponent's pick on it.
 */
class AnswerButton extends OptionViewHolder {

    private boolean opponentCorrect;

    AnswerButton(View view) {
        super(view);
    }

    void setCorrect(boolean correct) {
        this.opponentCorrect = correct;
    }

    /** Shows the opponent's marker, coloured by whether the pick was right. */
    void showResult() {
        opponentMark.setBackgroundResource(opponentCorrect ? R.color.game_right : R.color.game_wrong);
        opponentMark.setVisibility(View.VISIBLE);
    }
}
