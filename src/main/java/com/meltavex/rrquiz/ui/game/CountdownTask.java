package com.meltavex.rrquiz.ui.game;

import android.os.Handler;
import android.os.Looper;

/**
 * The waiting screen's countdown: ticks once a second on the main thread down from a number of
 * seconds, then tells its listener.
 */
class CountdownTask {

    final Timer timer;

    final OnTimerReachedListener listener;

    CountdownTask(Timer timer, OnTimerReachedListener listener) {
        this.timer = timer;
        this.listener = listener;
    }

    void start() {
        timer.handler.post(new TickLoop());
    }

    /** The count and the view that shows it. */
    abstract static class Timer {

        final Handler handler = new Handler(Looper.getMainLooper());

        int remainingTicks;

        boolean stopped;

        Timer(int ticks) {
            this.remainingTicks = ticks;
        }

        abstract void onTick(int count);

        void stop() {
            stopped = true;
        }
    }

    private final class TickLoop implements Runnable {

        private final Runnable tick = new CountdownTickRunnable(CountdownTask.this);

        @Override
        public void run() {
            if (timer.stopped) {
                return;
            }
            tick.run();
            if (!timer.stopped) {
                timer.handler.postDelayed(this, 1000L);
            }
        }
    }
}
