package com.ralnevio.v4.game;

import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.challenge.RandomPkSession;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Topic;

/**
 * Starts a random match on a topic: the server pairs two players asking for the same topic, or
 * plays the opponent itself after a short wait.
 */
public enum RandomPkManager {
    INSTANCE;

    /** The new round, made current for the waiting screen; null when none could start. */
    public ChallengeController createRandomPK(Player myself, Topic topic) {
        if (myself == null || topic == null) {
            return null;
        }
        // a round still waiting is left before the new request goes out
        ChallengeRegistry.INSTANCE.leaveWaiting();
        ChallengeController session = new RandomPkSession(myself, topic);
        return ChallengeRegistry.INSTANCE.setCurrentWaiting(session) ? session : null;
    }
}
