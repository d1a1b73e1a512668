/*
 * Forwards a server close on the starting connection to the session's refuse listener, which is
 * reached through the connect callback's session. If no listener is set, the close is ignored.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.api.ServerCloseListener;

class ServerCloseRelay implements ServerCloseListener {

    final ChallengeConnectCallback owner;

    ServerCloseRelay(ChallengeConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onServerClose(RequestParams params) {
        if (this.owner.owner.refuseListener != null) {
            this.owner.owner.refuseListener
                    .onOpponentRefused(params);
        }
    }

}
