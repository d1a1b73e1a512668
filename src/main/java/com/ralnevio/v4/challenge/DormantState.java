/*
 * Challenge state that reacts to nothing: every event is logged as an error and dropped, and no
 * error is reported anywhere. It never counts as waiting. It holds no controller reference, so it
 * cannot change state itself.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class DormantState implements ChallengeState {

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

    /**
     * Even an incoming error is only logged, and the error object itself is neither logged nor
     * passed on.
     */
    @Override
    public void onError(ChanceError error) {
        Logger.e(ChallengeController.TAG,
                "error");

    }
}
