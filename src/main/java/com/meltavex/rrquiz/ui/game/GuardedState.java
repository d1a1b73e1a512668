/*
 * A StateWaitingAnswerHandler subclass for the controller's listener events. A connection event,
 * an opponent refusal and the start-now prompt are all unexpected here. Each one is logged as a
 * code-0 ChanceError with this state's description and passed to the controller's handleError.
 * Events declared by GameState keep the superclass handling.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.api.ChanceError;
import com.meltavex.rrquiz.util.Logger;

/** 等待对方的想要开始游戏请求 */
class GuardedState extends StateWaitingAnswerHandler implements GameEventListener {

    final GameController outer;

    /**
     * 等待对方的想要开始游戏请求
     * 
     * @param outer
     */
    GuardedState(final GameController outer) {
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

    @Override
    public void onSureToShowStartNow() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameConstants.TAG, error.toString());
        outer.handleError(error);
    }
    
}
