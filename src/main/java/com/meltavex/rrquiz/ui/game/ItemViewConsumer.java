package com.meltavex.rrquiz.ui.game;

interface ItemViewConsumer {
	/**
	 * An action run against a single option cell.
	 */
	void run(OptionViewHolder answerView);
}
