/*
 * First state of the machine. It reacts to the connection being made, the opponent's details
 * arriving and the session becoming ready, and then moves the machine on to the waiting state. An
 * answer-finish message is shown as an error. Events that do not belong here become a code-0
 * ChanceError routed through handleError, and a stop finishes the activity.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

/** 第一个状态 */
class ConnectingState implements GameState {

    final GameStateMachine owner;

    /**
     * 第一个状态
     * 
     * @param owner
     *            父
     */
    ConnectingState(final GameStateMachine owner) {
        this.owner = owner;
    }

    @Override
    public void onAnswerFinsh(final String error) {
        Logger.v(GameStateMachine.TAG, "onAnswerFinsh:" + error + "," + GameStateMachine.describeState(this));
        owner.showError(error);
    }

    @Override
    public void onConnectionGot() {
        // Only the player's own info is filled in, and the machine keeps this state.
        owner.view.setMyInfo(owner.session.mMyself, owner.isMaster);
    }

    @Override
    public void onError(final ChanceError error) {
        owner.handleError(error);
    }

    @Override
    public void onOpponentGot(final Player opinfo) {
        Logger.v(GameStateMachine.TAG, "onOpponentGot:" + opinfo);
        // The info is not set directly: it is posted to GameConstants.uiHandler, so the view is
        // touched only from that handler's thread.
        GameConstants.uiHandler.post(new OpponentInfoTask(this, opinfo));
    }

    @Override
    public void onReadyToGaming() {
        Logger.v(GameStateMachine.TAG, "onReadyToGaming");
        // enterWaitingState replaces this state and schedules message 2 one second later.
        owner.enterWaitingState();
    }

    @Override
    public void onSureToBack() {
        ChanceError error = new ChanceError(0, "invalid event[onSureToBack] in state: " + GameStateMachine.describeState(this));
        Logger.e(GameStateMachine.TAG, error.toString());
        owner.handleError(error);
    }

    @Override
    public void onSureToStartGameResult() {
        ChanceError error = new ChanceError(0, "invalid event[onSureToStartGameResult] in state: "
                + GameStateMachine.describeState(this));
        Logger.e(GameStateMachine.TAG, error.toString());
        owner.handleError(error);
    }

    @Override
    public void onSureToStartGaming() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameStateMachine.TAG, error.toString());
        owner.handleError(error);
    }

    @Override
    public void onTimeOutWaitingForAnswerFinish() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameStateMachine.TAG, error.toString());
        owner.handleError(error);
    }

    @Override
    public void onWaitingTimeout() {
        Logger.v(GameStateMachine.TAG, "onWaitingTimeout");
        Logger.e(GameStateMachine.TAG, "到计时结束!");
        // The timeout acts only while the session still reports waiting; otherwise it is ignored.
        // It stops waiting, disables the action button, shows a network error, switches to the
        // state from createAwaitingStartState and schedules message 3 after 2000 ms.
        if (owner.session.isWaitingActive()) {
            owner.session.stopWaiting();
            Logger.v(GameStateMachine.TAG, "未结束,提示对方没有响应并退出");
            owner.view.actionButton.setClickable(false);
            RrQuizUtils.showErrorMessage("网络连接异常，请检查网络设置");
            owner.setState(owner.createAwaitingStartState());
            owner.scheduleMessage(3, 2000);
        }
    }

    /**
     * 切换到finish状态
     */
    @Override
    public void onStopped() {
        Logger.v(GameStateMachine.TAG, "onStopped");
        // The state is switched before finishing, so events that arrive during teardown reach the
        // finish state. finish is skipped when the activity is null or already finishing.
        owner.setState(owner.createFinishingState());
        if (owner.activity != null && !owner.activity.isFinishing()) {
            owner.activity.finish();
        }
    }
}
