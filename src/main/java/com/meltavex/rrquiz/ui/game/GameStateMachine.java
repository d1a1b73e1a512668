/*
 * State machine behind the battle screen. Every event method forwards to the current GameState
 * when one is set. Each state reacts by calling back into the machine: setState to switch,
 * scheduleMessage to queue a delayed numeric message on the StateMessageHandler, and
 * enterWaitingState, enterStartState, handleError and showError, which combine the two. The
 * machine starts in a ConnectingState and holds the session, view, activity and master flag that
 * the states read.
 */
package com.meltavex.rrquiz.ui.game;

import android.app.Activity;
import android.os.Message;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.challenge.ChallengeController;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

/**
 * 对战界面的状态机
 * 
 */
class GameStateMachine implements GameState {

    static final String TAG = GameStateMachine.class.getSimpleName();
    final ChallengeController session;
    /**
     * Field initializers run before the constructor body, so this first state and the handler are
     * created while session, view and activity are still null. An override of
     * createConnectingState or createHandler must not read those fields.
     */
    GameState state = createConnectingState();
    final StateMessageHandler handler = createHandler();
    final WaitingView view;
    /**
     * 父类活动
     */
    final Activity activity;

    /**
     * Passed to the view together with both the player's and the opponent's info.
     */
    final boolean isMaster;

    /**
     * 对战界面的状态机
     * 
     * @param session
     *            数据中心
     * @param data
     *            界面数据
     * @param activity
     *            activity
     * @param isMaster
     */
    GameStateMachine(final ChallengeController session, final WaitingView data, final Activity activity, final boolean isMaster) {
        this.session = session;
        view = data;
        this.activity = activity;
        this.isMaster = isMaster;
    }

    /**
     * 获得对象状态的描述
     * 
     * @param object
     *            对象
     * @return 对象状态的描述
     */
    static String describeState(final Object object) {
        String result;
        if (object == null) {
            // A null object gives null, which the concatenation in setState's log line prints as
            // the text null.
            result = null;
        } else {
            // The method name is taken from a fixed depth of the current thread's stack. The label
            // therefore depends on how many calls lie between the reported method and this one,
            // and reaching it through a different path names a different frame. The result has the
            // form [class name]{method name}.
            String action = Thread.currentThread().getStackTrace()[5].getMethodName();
            result = "[" + object.getClass().getName() + "]" + "{" + action + "}";
        }
        return result;
    }

    /**
     * 将消息延时一段时间发出
     * 
     * @param messageType
     *            消息类型
     * @param millisecond
     *            毫秒数
     */
    void scheduleMessage(final int messageType, final long millisecond) {
        // Pending messages are cleared first, so a new schedule replaces any earlier timed message
        // instead of adding to it.
        clearPending();
        Message msg = handler.obtainMessage();
        {
            msg.what = messageType;
        }
        handler.sendMessageDelayed(msg, millisecond);
    }

    /**
     * 去掉所有等待执行的状态机消息
     */
    protected void clearPending() {
        handler.cancelPendingMessages();
    }

    /**
     * 进入StartState!
     */
    protected void enterStartState() {
        // Same pattern as enterWaitingState, but with a StateWaitingAnswerHandler and message 5.
        // Any message still pending is dropped by scheduleMessage.
        setState(createGuardedState());
        // 1秒之后再发一个消息
        scheduleMessage(5, 1000);
    }

    /**
     * 进入WaitingState!
     */
    protected void enterWaitingState() {
        setState(createWaitingState());
        // 1秒之后再发一个消息
        scheduleMessage(2, 1000);
    }

    /**
     * 处理错误
     * 
     * @param error
     *            错误
     */
    protected void handleError(final ChanceError error) {
        // The callers shown log the error before calling. This method switches to a
        // FinishingState, stops the countdown and queues message 3 for 2000 ms later, replacing
        // any pending message.
        setState(createFailedState());
        view.stopCountDown();
        scheduleMessage(3, 2000);
    }

    /**
     * 显示即将后退出的错误
     * 
     * @param error
     *            错误
     */
    protected void showError(final String error) {
        // Uses a fixed delay: for example, showError("x") behaves like showErrorFor("x", 2000).
        showErrorFor(error, 2000);
    }

    /**
     * 显示错误信息notification
     * 
     * @param error
     *            错误
     * @param delayMillis
     *            延时毫秒数
     */
    protected void showErrorFor(final String error, final long delayMillis) {
        // The switch to a ResultState happens before the message is shown, so events that arrive
        // while it is visible are judged by that state. Message 4 follows after delayMillis.
        setState(createErrorState());
        RrQuizUtils.showErrorMessage(error);
        scheduleMessage(4, delayMillis);
    }

    /**
     * Protected so a subclass can supply its own handler. It runs during field initialization,
     * before the constructor body.
     */
    protected StateMessageHandler createHandler() {
        return new StateMessageHandler(this);
    }

    @Override
    public void onConnectionGot() {
        // Events are silently dropped while state is null, for example after setState(null).
        if (state != null) {
            state.onConnectionGot();
        }
    }

    @Override
    public synchronized void onOpponentGot(final Player info) {
        if (state != null) {
            state.onOpponentGot(info);
        }
    }

    @Override
    public synchronized void onAnswerFinsh(final String error) {
        if (state != null) {
            state.onAnswerFinsh(error);
        }
    }

    @Override
    public synchronized void onReadyToGaming() {
        if (state != null) {
            state.onReadyToGaming();
        }
    }

    @Override
    public synchronized void onWaitingTimeout() {
        if (state != null) {
            state.onWaitingTimeout();
        }
    }

    @Override
    public synchronized void onSureToBack() {
        if (state != null) {
            state.onSureToBack();
        }
    }

    /**
     * 错误
     * 
     * @param error
     *            错误
     */
    @Override
    public synchronized void onError(final ChanceError error) {
        if (state != null) {
            state.onError(error);
        }
    }

    /**
     * 创建connecting 状态
     * 
     * @return connecting 状态
     */
    protected ConnectingState createConnectingState() {
        ConnectingState connectingState = new ConnectingState(this);
        return connectingState;
    }

    /**
     * 创建start状态
     * 
     * @return start状态
     */
    protected StateWaitingAnswerHandler createGuardedState() {
        // Builds a StateWaitingAnswerHandler; enterStartState installs it.
        StateWaitingAnswerHandler startState = new StateWaitingAnswerHandler(this);
        return startState;
    }

    /**
     * 创建waiting状态
     * 
     * @return waiting状态
     */
    protected StateReadyToGamingHandler createWaitingState() {
        StateReadyToGamingHandler waitingState = new StateReadyToGamingHandler(this);
        return waitingState;
    }

    /**
     * 创建失败状态
     * 
     * @return 失败状态
     */
    protected FinishingState createFailedState() {
        FinishingState failedState = new FinishingState(this);
        return failedState;
    }

    /**
     * 创建错误状态
     * 
     * @return 错误状态
     */
    protected ResultState createErrorState() {
        // Used by showErrorFor, so the error-message path ends in a ResultState.
        ResultState errorState = new ResultState(this);
        return errorState;

    }

    /**
     * 创建finish状态
     * 
     * @return finish状态
     */
    protected StateErrorHandler createFinishingState() {
        // Used by onStopped in both the connecting and the failed states.
        StateErrorHandler finishingState = new StateErrorHandler(this);
        return finishingState;
    }

    /**
     * 创建等待开始的状态
     * 
     * @return 等待开始的状态
     */
    protected StateReadyToBackHandler createAwaitingStartState() {
        StateReadyToBackHandler finishingState = new StateReadyToBackHandler(this);
        return finishingState;
    }

    /**
     * 只要出错
     * 
     * @return 只要出错
     */
    protected ErrorOnlyState createErrorOnlyState() {
        ErrorOnlyState onlyState = new ErrorOnlyState(this);
        return onlyState;
    }

    /**
     * 设置状态
     * 
     * @param state
     *            状态
     */
    public synchronized void setState(final GameState state) {
        // Logs the previous and the new state before replacing it. It is synchronized like the
        // event methods that carry that keyword, so a switch does not interleave with their
        // dispatch.
        Logger.v(TAG, "上一状态:" + GameStateMachine.describeState(this.state) + ", 当前状态:" + GameStateMachine.describeState(state));
        this.state = state;
    }

    @Override
    public synchronized void onSureToStartGameResult() {
        if (state != null) {
            state.onSureToStartGameResult();
        }
    }

    /**
     * 广播onTimeOutWaitingForAnswerFinish事件
     */
    @Override
    public synchronized void onTimeOutWaitingForAnswerFinish() {
        if (state != null) {
            state.onTimeOutWaitingForAnswerFinish();
        }
    }

    /**
     * 广播onSureToStartGaming事件
     */
    @Override
    public synchronized void onSureToStartGaming() {
        if (state != null) {
            state.onSureToStartGaming();
        }
    }

    /**
     * 广播onStopped事件
     */
    @Override
    public synchronized void onStopped() {
        if (state != null) {
            state.onStopped();
        }
    }
}
