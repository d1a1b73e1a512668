/*
 * Waits for the current round of ChallengeRegistry and finishes if there is none. A starting
 * challenge on a ChallengeSession gets a GameController with a countdown from resources; every
 * other mode gets a GameStateMachine with 20 s. Either machine becomes the session's state
 * listener and drives the countdown. Back and destroy stop an active wait, and destroy also
 * detaches the listener. The static flags are shared with other screens: pause and resume track
 * sIsInBackground, and resume consumes sIsStartGameResultActivity to open the result screen.
 */
package com.meltavex.rrquiz.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.game.bg.WaitingBackground;
import com.meltavex.rrquiz.ui.view.DialogActivity;
import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.challenge.ChallengeRegistry;
import com.ralnevio.v4.challenge.ChallengeSession;
import com.ralnevio.v4.gamedata.PropManager;
import com.ralnevio.v4.json.RequestParams;

/**
 * The waiting screen of the current round (ChallengeRegistry): this player, the opponent once
 * found, a countdown; it opens the game screen when the round is ready.
 */
public class WaitingActivity extends BaseActivity {

    /**
     * If this is missing, the mode defaults to RANDOM_PK.
     */
    static final String EXTRA_MODE = "mode";

    /** The result screen is due but could not open (backgrounded, screen off). */
    public static boolean sIsStartGameResultActivity = false;

    /**
     * True between onPause and onResume.
     */
    public static boolean sIsInBackground = false;

    static final int RANDOM_WAIT_SECONDS = 20;

    GameStateMachine machine;

    WaitingView view;

    ChallengeController session;

    View backView;

    /**
     * Starts this screen for the given mode.
     */
    public static void show(Activity activity, int mode) {
        Intent intent = new Intent(activity, WaitingActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivity(intent);
    }

    /** Shows the friend's refusal (message 1) in the refusal dialog, and leaves once it closes. */
    final Handler activityHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DialogActivity.NEXT_CHALLENGE_MSG) {
                // The dialog's next-challenge message becomes machine message 3 with no delay.
                machine.scheduleMessage(3, 0);
            } else if (msg.what == 1) {
                RequestParams params = (RequestParams) msg.obj;
                // Falls back to the default refusal text if the message has no params or no
                // reason.
                String reason = params == null ? null : params.getString("reason");
                if (reason == null) {
                    reason = getString(R.string.game_challenge_refused);
                }
                // the server has closed the challenge: it waits no more
                session.stopWaiting();
                // Shown on the background first; the dialog gets this handler back for its reply.
                view.host.showErrorMessage(reason);
                DialogActivity.showRejectChallengeDialog(WaitingActivity.this, this, reason);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_waiting);
        session = ChallengeRegistry.INSTANCE.getCurrent();
        if (session == null) {
            finish();
            return;
        }
        int mode = getIntent().getIntExtra(EXTRA_MODE, GameConstants.RANDOM_PK);
        view = (WaitingView) findViewById(R.id.waiting_view);
        // The host is set before either machine is built.
        view.host = (WaitingBackground) findViewById(R.id.waiting_background);
        backView = findViewById(R.id.back_arrow);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        view.setStartNowVisibility(View.GONE);
        int seconds;
        // Both conditions must hold; a starting challenge on another session type falls to the
        // plain machine.
        if (mode == GameConstants.STARTING_CHALLENGE && session instanceof ChallengeSession) {
            machine = new GameController((ChallengeSession) session, view, this, activityHandler);
            seconds = getResources().getInteger(R.integer.challenge_wait_count_down_max);
        } else {
            // The last argument is true for every mode except accepting a challenge.
            machine = new GameStateMachine(session, view, this, mode != GameConstants.ACCEPT_CHALLENGE);
            seconds = RANDOM_WAIT_SECONDS;
        }
        // The listener is set before the countdown starts, so the machine is ready when the count
        // reaches it.
        session.setGameStateListener(machine);
        view.startCountDown(seconds, machine);
        // the game screen checks the props' prices against the money
        PropManager.INSTANCE.refresh();
    }

    public void setBackViewGone() {
        if (backView != null) {
            backView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The wait is stopped first; the machine then decides how to leave. super runs only when
        // no machine was built.
        if (session != null && session.isWaitingActive()) {
            session.stopWaiting();
        }
        if (machine != null) {
            machine.onStopped();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sIsInBackground = false;
        if (sIsStartGameResultActivity) {
            // Cleared before starting, so the result screen opens once; this screen then closes.
            sIsStartGameResultActivity = false;
            startActivity(new Intent(this, GameResultActivity_.class));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sIsInBackground = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // view is null if onCreate finished early without a round.
        if (view != null) {
            view.stopCountDown();
        }
        // leaving the waiting screen ends a round that has not started
        if (session != null && session.isWaitingActive()) {
            session.stopWaiting();
        }
        if (session != null) {
            // The session stops calling into a destroyed screen.
            session.setGameStateListener(null);
        }
    }
}
