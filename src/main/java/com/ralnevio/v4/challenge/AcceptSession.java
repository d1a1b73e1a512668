/*
 * Joins a round that a friend opened. It starts with an empty Topic, and the server's opponent
 * message later fills in the topic id and title.
 */
package com.ralnevio.v4.challenge;

import com.meltavex.rrquiz.util.Logger;
import com.ralnevio.v4.connection.AcceptingConnection;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Topic;

/**
 * A friend's challenge this player accepts: joins the round the friend opened.
 */
public class AcceptSession extends ChallengeController {

    public AcceptSession(Player myself, long challengeId) {
        super(myself, new Topic());
        this.mGameType = 2;
        // The accept callback wraps the shared connect callback, so success and failure reach this
        // round's state and waiting screen like any other round.
        this.mConnection = AcceptingConnection.connect(myself, challengeId, this,
                new AcceptConnectCallback(this, createConnectCallback()));
        Logger.d(ChallengeController.TAG, "accepting challenge " + challengeId);
    }
}
