/*
 * Callback through which a started challenge session passes on the parameters of a server close.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.json.RequestParams;

public interface OpponentRefuseListener {

    void onOpponentRefused(RequestParams params);
}
