/*
 * Handles the result of the starting-side connection request. On success it copies the topic title
 * onto the session's own player, passes the connection to the caller's callback, keeps the
 * connection on the session and listens for the server closing it. Errors go straight to the
 * caller.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ConnectionResult;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.connection.StartingConnection;
import com.meltavex.rrquiz.util.Logger;

class ChallengeConnectCallback implements
        ResultCallback<ConnectionResult<StartingConnection>> {

    final ChallengeSession owner;

    final ResultCallback callback;

    ChallengeConnectCallback(ChallengeSession owner,
            ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(ChanceError error) {

        callback.onError(error);
    }

    @Override
    public void onSuccess(ConnectionResult<StartingConnection> result) {

        this.owner.mMyself.setTopicTitle(result.mTopicTitle);

        this.callback.onSuccess(result.mTopicConnection);

        this.owner.topicConnection = result.mTopicConnection;

        Logger.d(ChallengeSession.TAG,
                "starting challenge connection got");

        // The listener is attached only after the session has stored the connection, because it is
        // reached through that session field. A server close is relayed to the session's refuse
        // listener.
        this.owner.topicConnection
                .setServerCloseListener(new ServerCloseRelay(
                        this));

    }
}
