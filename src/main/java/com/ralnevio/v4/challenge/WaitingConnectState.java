/*
 * Challenge state waiting for the connection. When the connection arrives, the controller's
 * connected result is passed through reportError. Escapes and incoming errors are reported as
 * well. Channel, image, start-answer and finished-answer events are unexpected and each reports a
 * generic code-0 error. The state counts as waiting.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class WaitingConnectState implements ChallengeState {

    private final ChallengeController owner;

    WaitingConnectState(ChallengeController owner) {

        this.owner = owner;
    }

    @Override
    public boolean isWaitingActive() {

        return true;
    }

    @Override
    public void onChannelGot(ArrayList<Question> questions) {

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

        // No state change is made here; the connected result is only reported.
        this.owner.reportError(this.owner
                .createConnectedResult());
    }

    @Override
    public void startAnswerQuestion(int questionIndex) {

        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    @Override
    public void onAnswerFinsh(String answer) {

        // Unlike the other states that hold a controller, this one rejects a finished answer
        // instead of submitting it.
        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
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
