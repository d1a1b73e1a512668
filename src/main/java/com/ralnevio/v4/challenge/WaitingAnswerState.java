/*
 * Challenge state waiting for the instruction to start answering; that instruction makes the
 * controller start answering. Finished answers are submitted, and an escape or an incoming error
 * is reported. Channel, image and connection events are unexpected and each reports a generic
 * code-0 error. The state counts as waiting.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class WaitingAnswerState implements ChallengeState {

    private final ChallengeController owner;

    WaitingAnswerState(ChallengeController owner) {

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

        ChanceError error = new ChanceError(

        0, "error");
        Logger.e(ChallengeController.TAG,
                error.toString());

        this.owner.reportError(error);
    }

    @Override
    public void startAnswerQuestion(int questionIndex) {

        // The question index is only logged, and startAnswering is called without it.
        Logger.v(ChallengeController.TAG,
                "等待时收到了答题指令:" + "questionIndex="
                        + questionIndex);

        this.owner.startAnswering();
    }

    @Override
    public void onAnswerFinsh(String answer) {
        this.owner.submitAnswer(answer);
    }

    @Override
    public void onEscape() {

        // An escape is reported with the error the controller builds, not with the generic code-0
        // error.
        this.owner.reportError(this.owner
                .createEscapeError());
    }

    @Override
    public void onError(ChanceError error) {

        this.owner.reportError(error);
    }
}
