/*
 * The state that follows WaitingOpponentState's delay. onSureToShowStartNow makes the start-now
 * button visible and attaches a StartNowClickListener. An opponent refusal shuts the screen down.
 * A connection event here is invalid and goes to handleError.
 */
package com.meltavex.rrquiz.ui.game;

import android.os.Message;
import android.view.View;

import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.api.ChanceError;
import com.meltavex.rrquiz.util.Logger;

/**
 * 已经超时，点亮start now按钮，但是用户还没有点击
 * 
 */
class StartNowState extends WaitingOpponentState implements GameEventListener {

    final GameController outer2;

    /**
     * @param outer
     */
    StartNowState(final GameController outer) {
        super(outer);
        this.outer2 = outer;
    }

    @Override
    public void onConnectionGot() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameConstants.TAG, error.toString());
        outer.handleError(error);
    }

    @Override
    public void onOpponentRefused(final RequestParams params) {
        // The state switches first, so later events no longer reach this state's handlers.
        outer.setState(outer.createExitState());
        // 先修改界面让它不再可点击
        GameConstants.uiHandler.post(new StartNowDisableTask(this));
        outer.view.stopCountDown();
        {
            // The refusal parameters go to the activity's handler as message 1.
            Message msg = outer.activityHandler.obtainMessage();
            msg.what = 1;
            msg.obj = params;
            msg.sendToTarget();
        }
    }

    @Override
    public void onSureToShowStartNow() {
        outer.view.setStartNowVisibility(View.VISIBLE);
        StartNowClickListener listener = new StartNowClickListener(this);
        outer.view.setStartNowClickListener(listener);
    }
}
