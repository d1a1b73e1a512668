package com.ralnevio.v4.challenge;

/**
 * The round the waiting and game screens show: the one started last.
 */
public enum ChallengeRegistry {
    INSTANCE;

    private ChallengeController current;

    /**
     * Makes the round current. A round still waiting is stopped first, so two never wait side by
     * side; false when there is no round.
     */
    public synchronized boolean setCurrentWaiting(ChallengeController controller) {
        if (controller == null) {
            return false;
        }
        if (current != controller) {
            leaveWaiting();
        }
        current = controller;
        return true;
    }

    public synchronized ChallengeController getCurrent() {
        return current;
    }

    /** Leaves the current round if it still waits, so that a new request goes out after its stop. */
    public void leaveWaiting() {
        ChallengeController waiting = getCurrent();
        if (waiting != null && waiting.isWaitingActive()) {
            waiting.stopWaiting();
        }
    }
}
