package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.json.RequestParams;

/**
 * The events only a challenge this player started has: the friend refused, and the time to offer
 * "start now".
 */
interface GameEventListener {

    void onConnectionGot();

    void onOpponentRefused(RequestParams params);

    void onSureToShowStartNow();
}
