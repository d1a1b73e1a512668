/*
 * Opens a random match for the player on the topic's id, with this controller as the message
 * listener and its own connect callback.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.connection.GameConnection;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Topic;

/**
 * A random match on a topic.
 */
public class RandomPkSession extends ChallengeController {

    public RandomPkSession(Player myself, Topic topic) {
        super(myself, topic);
        this.mConnection = GameConnection.connectRandom(myself, topic.mTopicId, this, createConnectCallback());
    }
}
