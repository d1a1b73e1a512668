package com.ralnevio.v4.challenge;

/**
 * Told when the round is over and the totals are in.
 */
public interface GameFinishListener {

    void onFinished();
}
