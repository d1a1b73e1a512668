/*
 * A waiting-state variant, built on StateReadyToGamingHandler, that treats the three controller
 * listener events as invalid. Each of onConnectionGot, onOpponentRefused and onSureToShowStartNow
 * logs a code-0 ChanceError carrying the state and method description and hands it to the
 * controller's handleError. Events declared by GameState keep the superclass handling.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.api.ChanceError;
import com.meltavex.rrquiz.util.Logger;

/**
 * 等待开始游戏时的无效事件
 * 
 */
class InvalidEventState extends StateReadyToGamingHandler implements GameEventListener {

    final GameController outer;

    /**
     * @param outer
     */
    InvalidEventState(final GameController outer) {
        super(outer);
        this.outer = outer;
    }

    @Override
    public void onConnectionGot() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameConstants.TAG, error.toString());
        outer.handleError(error);
    }
    
    @Override
    public void onOpponentRefused(final RequestParams params) {
        // The refusal parameters are not forwarded; only the error is reported.
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameConstants.TAG, error.toString());
        outer.handleError(error);
    }
    
    @Override
    public void onSureToShowStartNow() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameConstants.TAG, error.toString());
        outer.handleError(error);
    }
    
    
}
