/*
 * Holds the header's six text views. bind fills the names, hides the opponent's views when asked,
 * and zeroes both totals. myTotal and opponentTotal remember the last shown totals so the add
 * methods can build on them. Marks appear with each answer and are hidden for each new question.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.ralnevio.v4.quiz.Player;

/**
 * The game screen's header: both players, their totals and how each answered the current
 * question.
 */
class ScoreBoard {

    final TextView myName;

    final TextView opponentName;

    final TextView myScore;

    final TextView opponentScore;

    final TextView myMark;

    final TextView opponentMark;

    /**
     * Last total shown, kept by showMyTotalScore.
     */
    int myTotal;

    int opponentTotal;

    /** The round is over: no more answer sounds. */
    boolean stopped;

    ScoreBoard(View header) {
        myName = (TextView) header.findViewById(R.id.my_info);
        opponentName = (TextView) header.findViewById(R.id.opponent_info);
        myScore = (TextView) header.findViewById(R.id.my_score);
        opponentScore = (TextView) header.findViewById(R.id.opponent_score);
        myMark = (TextView) header.findViewById(R.id.my_answer_mark);
        opponentMark = (TextView) header.findViewById(R.id.opponent_answer_mark);
    }

    void bind(Player myself, Player opponent, boolean showOpponent) {
        // A null player shows an empty name.
        myName.setText(myself == null ? "" : myself.mUsername);
        opponentName.setText(opponent == null ? "" : opponent.mUsername);
        int visibility = showOpponent ? View.VISIBLE : View.GONE;
        opponentName.setVisibility(visibility);
        opponentScore.setVisibility(visibility);
        opponentMark.setVisibility(visibility);
        showMyTotalScore(0);
        showOpponentTotalScore(0);
    }

    /**
     * Text is "-" if not answered, otherwise a check or a cross. The background follows correct
     * even when not answered.
     */
    private static void mark(TextView view, boolean answered, boolean correct) {
        view.setVisibility(View.VISIBLE);
        view.setText(!answered ? "-" : correct ? "\u2713" : "\u2717");
        view.setBackgroundResource(correct ? R.color.game_right : R.color.game_wrong);
    }

    /** The player's answer to the current question: right or wrong, and the time left. */
    void showMyAnswer(int secondsLeft, int total, boolean oneVsOne, boolean correct) {
        // Always shown as answered.
        mark(myMark, true, correct);
    }

    void showOpponentAnswer(int secondsLeft, int total, boolean oneVsOne, boolean correct) {
        mark(opponentMark, true, correct);
    }

    void addMyScore(int score) {
        // Adds to the last shown total: 120 plus 30 shows 150.
        showMyTotalScore(myTotal + score);
    }

    void addOpponentScore(int score) {
        showOpponentTotalScore(opponentTotal + score);
    }

    /**
     * The stop flag, also set directly by GamingActivity.
     */
    boolean getStopFlag() {
        return stopped;
    }

    void showMyTotalScore(int total) {
        myTotal = total;
        myScore.setText(String.valueOf(total));
    }

    void showOpponentTotalScore(int total) {
        opponentTotal = total;
        opponentScore.setText(String.valueOf(total));
    }

    /** A new question: both marks go. */
    void clearMarks() {
        // Invisible rather than gone, so the header keeps its layout.
        myMark.setVisibility(View.INVISIBLE);
        opponentMark.setVisibility(View.INVISIBLE);
    }
}
