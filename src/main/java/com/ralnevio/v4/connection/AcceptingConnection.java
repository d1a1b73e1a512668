/*
 * Opens the link for accepting a received challenge: the player's card goes out as an "accept"
 * request carrying the challenge id, and this connection becomes the current one that receives
 * game messages.
 */
package com.ralnevio.v4.connection;

import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.quiz.Player;

/**
 * The link of a challenge this player accepts.
 */
public class AcceptingConnection extends GameConnection {

    AcceptingConnection(MessageListener listener) {
        super(listener);
    }

    public static AcceptingConnection connect(Player myself, long challengeId, MessageListener listener,
            ResultCallback callback) {
        AcceptingConnection connection = new AcceptingConnection(listener);
        RequestParams request = playerParams("accept", myself);
        request.put("challengeId", challengeId);
        connection.open(request, callback);
        return connection;
    }
}
