/*
 * One challenge between two players with an optional topic; isTopicall is true only when mTopic is
 * set.
 */
package com.ralnevio.v4.quiz;

public class Challenge {
    public long mChanllengeId;
    public Player mMyself;
    public Player mOpponent;
    public Topic mTopic;

    public boolean isTopicall() {
        return mTopic != null;
    }
}
