package com.ralnevio.v4.game;

/**
 * Told by GameStateManager when a game and its result screen are over.
 */
public interface GameFinishedCallback {
    void onGameFinished();
}
