package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Question;

import java.util.ArrayList;

/**
 * A phase of a ChallengeController: what each server event means while the round is prepared.
 */
interface ChallengeState {

    boolean isWaitingActive();

    void onChannelGot(ArrayList<Question> questions);

    void onImagesDownloaded();

    void onConnectionGot();

    void startAnswerQuestion(int questionIndex);

    void onAnswerFinsh(String answer);

    void onEscape();

    void onError(ChanceError error);
}
