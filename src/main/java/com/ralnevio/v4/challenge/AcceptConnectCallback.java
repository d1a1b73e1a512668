/*
 * Adapts the result of an accepting-side connection request for a caller's callback. On success it
 * records the topic title on the session's own player and then hands the bare connection on.
 * Errors pass straight through.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.connection.AcceptingConnection;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ConnectionResult;
import com.ralnevio.v4.api.ResultCallback;
import com.meltavex.rrquiz.util.Logger;

class AcceptConnectCallback implements
        ResultCallback<ConnectionResult<AcceptingConnection>> {

    final AcceptSession owner;

    final ResultCallback callback;

    AcceptConnectCallback(AcceptSession owner,
            ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(ChanceError error) {

        this.callback.onError(error);
    }

    @Override
    public void onSuccess(ConnectionResult<AcceptingConnection> result) {

        // The title is set before the caller is notified, so the caller already finds it on the
        // player.
        this.owner.mMyself.setTopicTitle(result.mTopicTitle);

        this.callback.onSuccess(result.mTopicConnection);

        Logger.d("alex.lee", "acception connection got");
    }
}
