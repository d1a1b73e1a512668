/*
 * The state installed by showErrorFor once the outcome is settled. Most other events are
 * unexpected and become a code-0 ChanceError passed to handleError, and an incoming error goes
 * straight to handleError. A waiting timeout or a stop is only logged. onSureToStartGameResult
 * closes the current activity and then either opens GameResultActivity_ at once or, when the app
 * is in the background or the screen is off, sets WaitingActivity.sIsStartGameResultActivity
 * instead.
 */
package com.meltavex.rrquiz.ui.game;

import android.content.Intent;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;

/**
 * 结果确定的状态
 * 
 */
class ResultState implements GameState {

    final GameStateMachine owner;

    /**
     * 结果确定的状态
     * 
     * @param owner
     *            状态机
     */
    ResultState(final GameStateMachine owner) {
        this.owner = owner;
    }

    @Override
    public void onAnswerFinsh(final String error) {
        ChanceError error0 = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameStateMachine.TAG, error0.toString());
        owner.handleError(error0);
    }

    @Override
    public void onConnectionGot() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameStateMachine.TAG, error.toString());
        owner.handleError(error);
    }

    @Override
    public void onError(final ChanceError error) {
        owner.handleError(error);
    }

    @Override
    public void onOpponentGot(final Player info) {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameStateMachine.TAG, error.toString());
        owner.handleError(error);
    }

    @Override
    public void onReadyToGaming() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
        Logger.e(GameStateMachine.TAG, error.toString());
        owner.handleError(error);
    }

    @Override
    public void onSureToBack() {
        ChanceError error = new ChanceError(0, "invalid event in state: " + GameStateMachine.describeState(this));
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
        // Only logged, so a late waiting timeout does not send the settled game into the failed
        // state.
        Logger.v(GameStateMachine.TAG, "onWaitingTimeout:" + GameStateMachine.describeState(this));
    }

    /**
     * 结果确定,准备开始GameResultActivity
     */
    @Override
    public void onSureToStartGameResult() {
        Logger.v(GameStateMachine.TAG, "onSureToStartGameResult");
        // finish is called before the next activity is started. finish does not end this method,
        // so the launch below still runs.
        if (owner.activity != null && !owner.activity.isFinishing()) {
            owner.activity.finish();
        }
        //判断屏幕是否亮屏,
        if (owner.activity != null) {
            Logger.d("devtrace", "start GameResultActivity!");
            Intent _Intent = new Intent(owner.activity, GameResultActivity_.class);
            // The Intent is built either way but used only when the app is in the foreground with
            // the screen on. Otherwise only the flag is set, and nothing is launched here.
            if(QuizUpApplication.isAppBackground() || !QuizUpApplication.isScreenOn()){//前台没在运行或者屏幕不亮屏
                WaitingActivity.sIsStartGameResultActivity = true;//执行结果的跳转
            }else{
                owner.activity.startActivity(_Intent);
            }
        }
    }

    /**
     * 结果确定后强制停止
     */
    @Override
    public void onStopped() {
        // Only logged: unlike in the connecting and failed states, a stop here neither changes
        // state nor finishes the activity.
        Logger.v(GameStateMachine.TAG, "onStopped:" + GameStateMachine.describeState(this));
    }
    
}
