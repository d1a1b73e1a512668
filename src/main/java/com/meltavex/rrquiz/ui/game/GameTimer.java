package com.meltavex.rrquiz.ui.game;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * The answer timer of the game screen: counts the seconds of a question down on its text view
 * (CountdownTimerTask, once a second on the main thread), plays the warning sound near the end
 * and tells its callback when the time is up. getStopFlag tells whether the player stopped it by
 * answering. It also drives a result panel's score (updatePanel).
 */
class GameTimer {

    static final String TAG = GameTimer.class.getSimpleName();

    private final TextView countView;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Runnable ticking;

    int currentCount;

    boolean muted;

    int warningSoundId;

    private boolean stopFlag;

    private int timeoutSeconds;

    /** The question whose time runs. */
    int currentQuestion;

    GameResultPanel panel;

    int panelValue;

    GameTimer(TextView countView) {
        this.countView = countView;
    }

    void showCount(int count) {
        if (count >= 0) {
            countView.setText(String.valueOf(count));
        }
    }

    /** Ends the ticks (the time is up, or stop()). */
    synchronized void stopTimer() {
        if (ticking != null) {
            handler.removeCallbacks(ticking);
            ticking = null;
        }
    }

    /** The player answered: the timer stops without reaching its end. */
    synchronized void stop() {
        stopFlag = true;
        stopTimer();
    }

    boolean getStopFlag() {
        return stopFlag;
    }

    synchronized void reset() {
        stopTimer();
        stopFlag = false;
    }

    /** Shows the full time before the question starts. */
    void prepare() {
        reset();
        showCount(GamingActivity.QUESTION_TIME);
    }

    void setTimeout(int seconds) {
        this.timeoutSeconds = seconds;
    }

    /** Sets the count the next start shows first. */
    void countDown(int seconds) {
        currentCount = seconds;
        showCount(seconds);
    }

    long getRemainingTime() {
        return currentCount * 1000L;
    }

    /** Counts seconds from seconds (plus the timeout set) down to 0, then tells callback. */
    synchronized void start(int seconds, TimerFinishedCallback callback) {
        stopTimer();
        stopFlag = false;
        currentCount = seconds + timeoutSeconds;
        final CountdownTimerTask task = new CountdownTimerTask(this, callback);
        ticking = new Runnable() {
            @Override
            public void run() {
                task.run();
                synchronized (GameTimer.this) {
                    if (ticking == this) {
                        handler.postDelayed(this, 1000L);
                    }
                }
            }
        };
        handler.post(ticking);
    }

    /** The question's time is over for a player who answered (1) or not (0). */
    void finishQuestion(int question, int rightOrWrong) {
        if (question == currentQuestion) {
            stop();
        }
    }

    void updatePanel(GameResultPanel panel, int value) {
        this.panel = panel;
        this.panelValue = value;
        panel.setTotalScore(value);
    }
}
