/*
 * Specialises GameStateMachine for a challenge this player sent. The constructor registers the
 * controller with the session for refusals, createHandler adds message 6 to the base handler, and
 * the create methods supply the concrete states the machine switches between. Refusal and
 * start-now events are forwarded, under the controller's lock, only when the current state
 * implements GameEventListener; any other state ignores them.
 */
package com.meltavex.rrquiz.ui.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ralnevio.v4.challenge.ChallengeSession;
import com.ralnevio.v4.challenge.OpponentRefuseListener;
import com.ralnevio.v4.json.RequestParams;

/**
 * The waiting screen's state machine for a challenge this player sent: waits for the friend,
 * offers "start now" after 3 s (message 6), and passes a refusal to the activity (message 1 on
 * activityHandler, with the close parameters).
 */
class GameController extends GameStateMachine implements GameEventListener, OpponentRefuseListener {

    final ChallengeSession pkController;

    final Handler activityHandler;

    GameController(ChallengeSession session, WaitingView view, Activity activity, Handler activityHandler) {
        super(session, view, activity, true);
        this.pkController = session;
        this.activityHandler = activityHandler;
        // This registration is how the session reaches onOpponentRefused below.
        session.refuseListener = this;
    }

    @Override
    protected StateMessageHandler createHandler() {
        return new StateMessageHandler(this) {
            @Override
            protected void cancelPendingMessages() {
                super.cancelPendingMessages();
                // Message 6 is dropped together with the base's pending messages, so a cancelled
                // wait cannot still show start now later.
                removeMessages(6);
            }

            @Override
            public void handleMessage(Message msg) {
                // A null message and every other what value go to the base handler.
                if (msg != null && msg.what == 6) {
                    onSureToShowStartNow();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    @Override
    public synchronized void onOpponentRefused(RequestParams params) {
        if (state instanceof GameEventListener) {
            ((GameEventListener) state).onOpponentRefused(params);
        }
    }

    @Override
    public synchronized void onSureToShowStartNow() {
        if (state instanceof GameEventListener) {
            ((GameEventListener) state).onSureToShowStartNow();
        }
    }

    /**
     * Each call makes a new StartNowState tied to this controller.
     */
    StartNowState createStartNowState() {
        return new StartNowState(this);
    }

    /** Leaves on the next message 3. */
    AwaitingStartState createExitState() {
        // The exit state is an ordinary AwaitingStartState, and each call makes a new one.
        return createAwaitingStartState();
    }

    @Override
    protected WaitingOpponentState createConnectingState() {
        return new WaitingOpponentState(this);
    }

    @Override
    protected GuardedState createGuardedState() {
        return new GuardedState(this);
    }

    @Override
    protected InvalidEventState createWaitingState() {
        return new InvalidEventState(this);
    }

    @Override
    protected ReadyErrorState createFailedState() {
        return new ReadyErrorState(this);
    }

    @Override
    protected StartingErrorState createFinishingState() {
        return new StartingErrorState(this);
    }

    @Override
    protected AwaitingStartState createAwaitingStartState() {
        return new AwaitingStartState(this);
    }

    @Override
    protected ErrorLoggingState createErrorOnlyState() {
        return new ErrorLoggingState(this);
    }
}
