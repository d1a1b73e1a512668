/*
 * Challenge state with no behaviour: each event is logged under the controller's tag and otherwise
 * ignored, including an incoming error and a finished answer. It never counts as waiting. It has
 * no controller reference, so it cannot move the challenge to another state.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class InactiveState implements ChallengeState {

    @Override
    public boolean isWaitingActive() {

        return false;
    }

    @Override
    public void onChannelGot(ArrayList<Question> questions) {
        Logger.e(ChallengeController.TAG,
                "error");

    }

    @Override
    public void onImagesDownloaded() {
        Logger.e(ChallengeController.TAG,
                "error");

    }

    @Override
    public void onConnectionGot() {
        Logger.e(ChallengeController.TAG,
                "error");

    }

    @Override
    public void startAnswerQuestion(int questionIndex) {
        Logger.e(ChallengeController.TAG,
                "error");

    }

    /**
     * A finished answer is dropped here rather than submitted, unlike in the waiting states.
     */
    @Override
    public void onAnswerFinsh(String answer) {
        Logger.e(ChallengeController.TAG,
                "error");

    }

    @Override
    public void onEscape() {
        Logger.e(ChallengeController.TAG,
                "error");

    }

    @Override
    public void onError(ChanceError error) {

        Logger.e(ChallengeController.TAG,
                "error");
    }
}
