/*
 * The connecting state the controller uses while waiting for the opponent to ask to start. A
 * connection fills in the player's own info, moves to the start-now state and schedules message 6
 * three seconds later. A waiting timeout ends the wait with a no-response message and moves to the
 * exit state.
 */
package com.meltavex.rrquiz.ui.game;

import android.os.Message;

import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.api.ChanceError;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

/** 等待对方的想要开始游戏请求 */
class WaitingOpponentState extends ConnectingState implements GameEventListener {

    final GameController outer;

    /**
     * 等待对方的想要开始游戏请求
     * 
     * @param outer
     */
    WaitingOpponentState(final GameController outer) {
        super(outer);
        this.outer = outer;
    }

    @Override
    public void onConnectionGot() {
        super.onConnectionGot();
        Logger.v(GameConstants.TAG, "得到了连接,将在3秒之后显示直接开始按钮");
        outer.setState(outer.createStartNowState());
        // scheduleMessage clears pending messages first, so this 3000 ms message is the only one
        // left queued.
        outer.scheduleMessage(6, 3000L);
    }

    @Override
    public void onOpponentRefused(final RequestParams params) {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameConstants.TAG, error.toString());
        // The refusal is logged as invalid but still forwarded to the activity as message 1, with
        // no state change; the start-now state does the same after switching to the exit state.
        Message msg = outer.activityHandler.obtainMessage();
        {
            msg.what = 1;
            msg.obj = params;
            msg.sendToTarget();
        }
    }

    @Override
    public void onSureToShowStartNow() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameConstants.TAG, error.toString());
        outer.handleError(error);
    }

    @Override
    public void onWaitingTimeout() {
        Logger.e(GameConstants.TAG, "到计时结束!");
        // When pkController no longer reports waiting, only a log line is written and the state
        // stays as it is.
        if (outer.pkController.isWaitingActive()) {
            outer.session.stopWaiting();
            Logger.v(GameConstants.TAG, "未结束,提示对方没有响应并退出");
            outer.view.actionButton.setClickable(false);
            RrQuizUtils.showErrorMessage("对方没有响应...");
            outer.setState(outer.createExitState());
            outer.scheduleMessage(3, 2000L);
        } else {
            Logger.e(GameConstants.TAG, "starting 已无效");
        }
    }
}
