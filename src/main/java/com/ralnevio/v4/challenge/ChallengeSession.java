package com.ralnevio.v4.challenge;

import com.meltavex.rrquiz.util.Logger;
import com.ralnevio.v4.connection.StartingConnection;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Topic;

/**
 * A challenge this player sends to a friend on a topic: the server relays it, and the round
 * starts when the friend accepts (or at once through startPKNow); the friend's refusal arrives as
 * a server close and goes to refuseListener.
 */
public class ChallengeSession extends ChallengeController {

    public static final String TAG = ChallengeSession.class.getSimpleName();

    StartingConnection topicConnection;

    public OpponentRefuseListener refuseListener;

    final Player opponent;

    public ChallengeSession(Player myself, Player opponent, Topic topic) {
        super(myself, topic);
        this.opponent = opponent;
        this.mGameType = 2;
        this.mConnection = StartingConnection.connect(myself, opponent, topic, this,
                new ChallengeConnectCallback(this, createConnectCallback()));
        Logger.d(TAG, "starting challenge to " + opponent.mGameid + " on " + topic.mTopicId);
    }

    /** Plays at once instead of waiting for the friend. */
    public void startPKNow() {
        ((StartingConnection) mConnection).startNow();
    }
}
