package com.ralnevio.v4.challenge;

import com.ralnevio.v4.api.ChanceError;

/**
 * Told whether the player's answer went out.
 */
public interface AnswerSendListener {

    void onAnswerSendOK(int questionIndex);

    void onNetworkError(ChanceError error);
}
