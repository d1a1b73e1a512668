package com.ralnevio.v4.connection;

import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Topic;

/**
 * The link of a challenge this player sends to a friend. The server relays the challenge and
 * closes the link with the friend's refusal.
 */
public class StartingConnection extends GameConnection {

    StartingConnection(MessageListener listener) {
        super(listener);
    }

    public static StartingConnection connect(Player myself, Player opponent, Topic topic, MessageListener listener,
            ResultCallback callback) {
        StartingConnection connection = new StartingConnection(listener);
        RequestParams request = playerParams("challenge", myself);
        request.put("opponentId", opponent.mGameid);
        request.put("topicId", topic.mTopicId);
        connection.open(request, callback);
        return connection;
    }

    /** Plays at once against the server instead of waiting for the friend. */
    public void startNow() {
        RequestParams request = new RequestParams();
        request.put("type", "startNow");
        send(request);
    }
}
