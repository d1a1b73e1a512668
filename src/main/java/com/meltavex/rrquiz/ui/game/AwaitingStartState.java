/*
 * Handles the controller's listener events while the game is waiting to start. A connection event
 * or an opponent refusal is invalid here, so each becomes a code-0 ChanceError that is logged and
 * handed to the controller's handleError. The start-now prompt is ignored. The same controller is
 * also passed to the superclass as its owner.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.api.ChanceError;
import com.meltavex.rrquiz.util.Logger;

/** 等待开始游戏时 */
class AwaitingStartState extends StateReadyToBackHandler implements GameEventListener {

    final GameController outer;

    /**
     * 等待开始游戏时
     * 
     * @param outer
     */
    AwaitingStartState(final GameController outer) {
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
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameConstants.TAG, error.toString());
        outer.handleError(error);
    }

    /**
     * Ignored on purpose: showing the start-now prompt in this state changes nothing.
     */
    @Override
    public void onSureToShowStartNow() {
        // do nothing
    }
    
}
