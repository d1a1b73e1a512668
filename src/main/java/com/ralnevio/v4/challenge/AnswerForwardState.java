/*
 * Challenge state in which only a finished answer has an effect: the answer is passed to the
 * controller's submitAnswer. Every other event is logged as an error and ignored, and nothing is
 * reported to the controller. The state never counts as waiting.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class AnswerForwardState implements ChallengeState {

    private final ChallengeController owner;

    AnswerForwardState(ChallengeController owner) {

        this.owner = owner;
    }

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
     * The answer is forwarded as given, and nothing here checks it for null or empty.
     */
    @Override
    public void onAnswerFinsh(String answer) {
        this.owner.submitAnswer(answer);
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
