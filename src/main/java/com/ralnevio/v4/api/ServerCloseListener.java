package com.ralnevio.v4.api;

import com.ralnevio.v4.json.RequestParams;

/**
 * Told when the server closes a connection, with the close message's parameters.
 */
public interface ServerCloseListener {

    void onServerClose(RequestParams params);
}
