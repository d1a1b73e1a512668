package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;

/**
 * The waiting screen's events: those the round reports (connection, opponent, ready, answer
 * finish, error, stop) and those its own timers send (StateMessageHandler).
 */
public interface GameState {

    void onConnectionGot();

    void onOpponentGot(Player opponent);

    void onAnswerFinsh(String error);

    void onReadyToGaming();

    void onWaitingTimeout();

    void onSureToBack();

    void onError(ChanceError error);

    void onSureToStartGameResult();

    void onTimeOutWaitingForAnswerFinish();

    void onSureToStartGaming();

    void onStopped();
}
