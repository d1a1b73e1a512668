/*
 * Integer figures for one topic: score, times, win score, complete score and total experience.
 */
package com.ralnevio.v4.quiz;

public class TopicScore {
    public int mScore;
    public int mTimes;
    public int mWinScore;
    public int mCompleteScore;
    public int mTotalExp;
}
