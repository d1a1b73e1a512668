package com.meltavex.rrquiz.ui.game;

interface ItemViewConsumer {
	/**
	 * An action run against a single AnswerButton.
	 */
	void run(AnswerButton answerView);
}
