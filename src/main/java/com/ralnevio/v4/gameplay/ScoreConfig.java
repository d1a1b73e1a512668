package com.ralnevio.v4.gameplay;

/**
 * The scoring rules of a round.
 */
public enum ScoreConfig {
    INSTANCE;

    /** The score a right answer to the first question counts for. */
    public int firstQuestionScore = 20;
}
