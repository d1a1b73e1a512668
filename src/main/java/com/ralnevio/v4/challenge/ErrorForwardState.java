/*
 * Challenge state that turns every event into a report to its controller. The channel, images,
 * connection and start-answering events each become a generic error with code 0. An escape becomes
 * the controller's escape error, an incoming error is passed on as is, and a finished answer is
 * still submitted. The state never counts as waiting.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class ErrorForwardState implements ChallengeState {

    private final ChallengeController owner;

    ErrorForwardState(ChallengeController owner) {

        this.owner = owner;
    }

    @Override
    public boolean isWaitingActive() {

        return false;
    }

    @Override
    public void onChannelGot(ArrayList<Question> questions) {

        // The error has code 0 and a fixed message; each unexpected progress event in this state
        // builds the same error.
        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    @Override
    public void onImagesDownloaded() {

        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    @Override
    public void onConnectionGot() {

        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    @Override
    public void startAnswerQuestion(int questionIndex) {

        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    /**
     * The answer is submitted rather than rejected, so a finishing answer still reaches the
     * controller in this state.
     */
    @Override
    public void onAnswerFinsh(String answer) {

        this.owner.submitAnswer(answer);
    }

    @Override
    public void onEscape() {

        this.owner.reportError(this.owner
                .createEscapeError());
    }

    @Override
    public void onError(ChanceError error) {

        this.owner.reportError(error);
    }
}
