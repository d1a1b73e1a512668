/*
 * Delayed half of a chain step: runs the step's action, then starts the next step. At the end of
 * the chain it re-enables the answer container and marks the step finished.
 */
package com.meltavex.rrquiz.ui.game;

import com.meltavex.rrquiz.util.Logger;

class RunChainRunnable implements Runnable {
    final SequentialTaskRunner task;

	RunChainRunnable(SequentialTaskRunner task) {
		this.task = task;
	}

	@Override
	public void run() {
        task.action.run();
        if (task.next == null) {
        	task.activity.mAnswerContainer.setEnabled(true);
        	task.finished = true;
        	Logger.v(task.tag, "run list reaches end.");
        } else {
        	Logger.v(task.tag, "run next ...");
            task.next.run();
        }
	}
}
