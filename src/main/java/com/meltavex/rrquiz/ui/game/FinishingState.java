/*
 * The state that GameStateMachine.handleError switches to after a failure. Most events are only
 * logged as errors. A back confirmation finishes the activity. A stop moves on to the state from
 * createFinishingState and finishes the activity too. An answer-finish message is still shown
 * through showError.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.Logger;

/** 失败 */
class FinishingState implements GameState {

    final GameStateMachine owner;

    /**
     * 失败
     * 
     * @param owner
     */
    FinishingState(final GameStateMachine owner) {
        this.owner = owner;
    }

    @Override
    public void onAnswerFinsh(final String error) {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
        // This leaves the failed state: showError installs a ResultState and schedules message 4
        // after 2000 ms.
        owner.showError(error);
    }

    @Override
    public void onConnectionGot() {
        Logger.e(GameStateMachine.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onError(final ChanceError error) {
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
    public void onSureToBack() {
        // There is no state change here. The activity is finished unless it is null or already
        // finishing, so a repeated back press does not call finish twice.
        if (owner.activity != null && !owner.activity.isFinishing()) {
            owner.activity.finish();
        }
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

    /**
     * 切换到finish状态
     */
    @Override
    public void onStopped() {
        Logger.v(GameStateMachine.TAG, "onStopped:" + GameStateMachine.describeState(this));
        // createFinishingState builds a StateErrorHandler, so after a stop this FinishingState is
        // no longer the current state.
        owner.setState(owner.createFinishingState());
        if (owner.activity != null && !owner.activity.isFinishing()) {
            owner.activity.finish();
        }
    }
}
