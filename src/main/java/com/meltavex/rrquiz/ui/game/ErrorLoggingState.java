/*
 * An error-only state that also answers the controller's listener events (connection, opponent
 * refusal, start-now prompt). It only logs each one with the state description. All other events
 * keep ErrorOnlyState's logging behavior.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.util.Logger;

/**
 * 错误记录
 * 
 */
class ErrorLoggingState extends ErrorOnlyState implements GameEventListener {

    /**
     * 错误记录
     * 
     * @param outer
     */
    ErrorLoggingState(final GameController outer) {
        super(outer);
    }

    @Override
    public void onConnectionGot() {
        Logger.e(GameConstants.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onOpponentRefused(final RequestParams params) {
        Logger.e(GameConstants.TAG, "error:" + GameStateMachine.describeState(this));
    }

    @Override
    public void onSureToShowStartNow() {
        Logger.e(GameConstants.TAG, "error:" + GameStateMachine.describeState(this));
    }

}
