/*
 * Pairs a topic with my level and the opponent's level, plus a selection flag that starts false.
 */
package com.ralnevio.v4.quiz;

public class TopicMatch {
    public boolean mIsSelected = false;
    public Topic mTopic;
    public int mMyLevel;
    public int mOpponentLevel;
}
