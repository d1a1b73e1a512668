package com.ralnevio.v4.gameplay;

/**
 * Told when the server starts question n (0 first; question n-1 is then closed).
 */
public interface QuestionCallback {

    void startAnswerQuestion(int questionIndex);
}
