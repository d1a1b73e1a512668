/*
 * Topic-game result message that adds the topic id, level progress, scores and both players' topic
 * titles.
 */
package com.ralnevio.v4.quiz;

public class TopicResult extends BaseMessage {
    public int mTopicId;
    public LevelProgress mTopicLevel;
    public TopicScore mTopicScores;
    public boolean mIsQuizFriend;

    public String mTopicTitle;
    public String mOpponentTopicTitle;
}
