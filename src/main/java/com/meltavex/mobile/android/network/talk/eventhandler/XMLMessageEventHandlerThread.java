/*
 * Singleton owning a separate HandlerThread for XML node events. It follows the layout of
 * EventHandlerThread but sets no type in what, since its handler sends every message to
 * XMLMessageActionEvent.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.meltavex.mobile.android.network.talk.utils.T;

public enum XMLMessageEventHandlerThread {
    INSTANCE;

    private static final String NAME = "talk_events";

    public HandlerThread mThread;

    public Handler mHandler;

    XMLMessageEventHandlerThread() {
        init();
        T.v("start EVENT THREAD");
    }

    /**
     * 获取发往事件线程的消息, 线程不存活时重新初始化
     */
    public static Message getMessage() {
        // Restarts the thread and handler when the thread is missing or has died, so the returned
        // message targets a running looper.
        if (INSTANCE.mThread == null || !INSTANCE.mThread.isAlive()) {
            INSTANCE.init();
        }
        Message message = INSTANCE.mHandler.obtainMessage();
        message.setTarget(INSTANCE.mHandler);
        return message;
    }

    private void init() {
        mThread = new HandlerThread(NAME);
        mThread.start();
        // getLooper waits for the started thread's looper, so start() must be called before it.
        mHandler = new XMLMessageEventHandler(mThread.getLooper());
    }
}
