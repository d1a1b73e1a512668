package com.ralnevio.v4.game;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Whether a game (and a ladder game) is running, and the callbacks told when one has finished.
 * notifyGameFinished hands the finish to the next registered callback; a callback that shows
 * something calls notifyGameFinished again when it is done, so the callbacks run one after another.
 */
public enum GameStateManager {
    INSTANCE;

    private boolean inGaming;
    private boolean inLadder;
    private final List<GameFinishedCallback> callbacks = new ArrayList<GameFinishedCallback>();
    private final LinkedList<GameFinishedCallback> pending = new LinkedList<GameFinishedCallback>();
    private boolean notifying;

    public boolean isInGaming() {
        return inGaming;
    }

    public boolean isInLadder() {
        return inLadder;
    }

    public void setGameState(boolean gaming, boolean ladder) {
        inGaming = gaming;
        inLadder = gaming && ladder;
        if (gaming) {
            // a new game: the callbacks of the last one that were not reached are dropped
            notifying = false;
            pending.clear();
        }
    }

    public void addGameFinishedCallback(GameFinishedCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeGameFinishedCallback(GameFinishedCallback callback) {
        callbacks.remove(callback);
        pending.remove(callback);
    }

    public void notifyGameFinished() {
        if (!notifying) {
            notifying = true;
            pending.clear();
            pending.addAll(callbacks);
        }
        GameFinishedCallback next = pending.poll();
        if (next == null) {
            notifying = false;
            return;
        }
        next.onGameFinished();
    }
}
