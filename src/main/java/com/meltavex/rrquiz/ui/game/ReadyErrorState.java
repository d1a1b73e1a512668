/*
 * A FinishingState subclass that handles the controller's listener events by logging them only. A
 * connection, refusal or start-now prompt arriving here causes no state change and no new error.
 * Other events keep FinishingState's behavior, including finishing the activity on back or stop.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.util.Logger;

/**
 * 准备好游戏并且发生了错误
 * 
 */
class ReadyErrorState extends FinishingState implements GameEventListener {

    /**
     * 准备好游戏并且发生了错误
     * 
     * @param outer
     */
    ReadyErrorState(final GameController outer) {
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
