/*
 * A sink state that treats every event as out of place. Each handler logs an error line naming
 * this state and the current method, and none of them stop the activity. In this class the one
 * handler that changes state is onAnswerFinsh, which also passes its message to showError and so
 * leaves this state.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.Logger;

/** 只记录错误状态 */
class ErrorOnlyState implements GameState {

    final GameStateMachine owner;

    /**
     * 只记录错误状态
     * 
     * @param owner
     *            状态机
     */
    ErrorOnlyState(final GameStateMachine owner) {
        this.owner = owner;
    }

    @Override
    public void onAnswerFinsh(final String error) {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
        // In GameStateMachine, showError installs a ResultState, shows the message and schedules
        // message 4 after 2000 ms.
        owner.showError(error);
    }

    @Override
    public void onConnectionGot() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onError(final ChanceError error) {
        // The incoming error is only appended to the log line; it is not passed to handleError, so
        // no further state change follows.
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this) + error);
    }

    @Override
    public void onOpponentGot(final Player info) {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onReadyToGaming() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onStopped() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onSureToBack() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onSureToStartGameResult() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onSureToStartGaming() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onTimeOutWaitingForAnswerFinish() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onWaitingTimeout() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }
}
