/*
 * A StateErrorHandler subclass that answers the controller's listener events with log lines only.
 * A connection, an opponent refusal or a start-now prompt is recorded with this state's
 * description and otherwise ignored. None of them changes state or calls handleError.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.util.Logger;

class StartingErrorState extends StateErrorHandler implements GameEventListener {

    /**
     * 错误游戏即将开始
     * 
     * @param outer
     */
    StartingErrorState(final GameController outer) {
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
