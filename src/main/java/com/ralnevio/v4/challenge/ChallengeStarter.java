/*
 * Single point that creates outgoing challenge sessions. Any earlier session still waiting is
 * stopped first. The new session is then offered to the registry and kept as current only if the
 * registry accepts it.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Topic;
import com.meltavex.rrquiz.util.Logger;

public class ChallengeStarter {

    public static final ChallengeStarter INSTANCE = 
            new ChallengeStarter();

    private ChallengeSession currentSession;

    private ChallengeStarter() {
    }

    public ChallengeSession createStarting(
            Player myself, Player opponent, Topic topic) {

        ChallengeSession sess = null;

        // A session whose state still counts as waiting is ended, so two pending challenges never
        // overlap.
        if ((null != this.currentSession)
                && this.currentSession.isWaitingActive()) {
            Logger.e("alex.lee", "当前 挑战发起过程仍有效:"
                    + this.currentSession.mState
                    + ", 强制结束!!");
            getCurrentStarting().stopWaiting();

        }

        sess = new ChallengeSession(myself, opponent,
                topic);

        // If the registry rejects the session, null is returned and currentSession keeps its
        // previous value.
        if (!ChallengeRegistry.INSTANCE
                .setCurrentWaiting(sess)) {
            sess = null;

        } else {
            this.currentSession = sess;
            sess = this.currentSession;
        }

        return sess;
    }

    public ChallengeSession getCurrentStarting() {
        return this.currentSession;
    }

}
