package com.ralnevio.v4.challenge;

/**
 * Told of each answer of either player: the question, the option picked (-1: none), whether it
 * was right, the seconds left when it was given, the score it earned, the player's new total and
 * whose answer it was.
 */
public interface AnswerResultListener {

    void onAnswerResult(int questionIndex, int choice, boolean isCorrect, int secondsLeft, int score,
            int total, boolean isMyAnswer);
}
