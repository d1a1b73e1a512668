/*
 * Chain of delayed UI steps on GamingActivity.sHandler. Each step disables the answer container at
 * once, runs its action after its delay and then starts the next step. The last step re-enables
 * the container.
 */
package com.meltavex.rrquiz.ui.game;

// Runs its action after the delay, then hands over to the next task in the chain.
class SequentialTaskRunner implements Runnable {
	private final long delayMillis;
	final Runnable action;
	SequentialTaskRunner next;
	/**
	 * append only updates the head's tail, so tasks must be appended through the head of the
	 * chain.
	 */
	private SequentialTaskRunner tail;
	private Runnable startRunnable;
	private Runnable timeoutRunnable;
	final String tag = SequentialTaskRunner.class.getSimpleName();
	boolean finished = false;

	final GamingActivity activity;

	SequentialTaskRunner(GamingActivity activity, Runnable runnable, long delayMillis) {
		super();
		startRunnable = new DisableButtonsRunnable(this);
		timeoutRunnable = new RunChainRunnable(this);
		this.activity = activity;
		action = runnable;
		this.delayMillis = delayMillis;
		this.tail = this;
	}

	void cancel() {
		finished = true;
	}

	void append(Runnable r, long delayMillis) {
		SequentialTaskRunner task = new SequentialTaskRunner(this.activity, r, delayMillis);
		this.tail.next = task;
		this.tail = task;
	}

	public void run() {
		// cancel only stops a step that has not yet been posted; once it is posted, its action and
		// the later steps still run.
		if (!finished) {
			GamingActivity.sHandler.post(startRunnable);
			GamingActivity.sHandler.postDelayed(timeoutRunnable, delayMillis);
		}
	}
}
