/*
 * Initial waiting state of a challenge. When the question channel arrives, it asks the controller
 * for an ImageLoadState for those questions, makes that state current and starts its download.
 * Finished answers are submitted, escapes and incoming errors are reported, and other progress
 * events report a generic code-0 error. The state counts as waiting.
 */
package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;
import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class WaitingState implements ChallengeState {

    private final ChallengeController owner;

    WaitingState(ChallengeController owner) {
        this.owner = owner;
    }

    @Override
    public boolean isWaitingActive() {

        return true;
    }

    @Override
    public void onChannelGot(ArrayList<Question> questions) {

        ImageLoadState state = this.owner
                .createImageLoadState(questions);
        // Order matters here: the new state becomes current before its worker thread starts, so
        // the worker cannot finish before the switch.
        this.owner.changeState(state);

        state.startDownload();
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
