/*
 * Singleton owning the background HandlerThread and its EventHandler. getMessage builds messages
 * whose what is the EventType ordinal, and EventHandler uses that value to pick the event that
 * handles them.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.meltavex.mobile.android.network.talk.utils.T;

public enum EventHandlerThread {
    INSTANCE;

    private static final String NAME = "talk_events";

    public HandlerThread mThread;

    public Handler mHandler;

    EventHandlerThread() {
        init();
        T.v("start EVENT THREAD");
    }

    /**
     * 获取发往事件线程的消息, 线程不存活时重新初始化
     */
    public static Message getMessage(EventType type) {
        // Recreates the thread and handler when the thread is missing or has died, so the returned
        // message targets a running looper.
        if (INSTANCE.mThread == null || !INSTANCE.mThread.isAlive()) {
            INSTANCE.init();
        }
        Message message = INSTANCE.mHandler.obtainMessage(type.ordinal());
        message.setTarget(INSTANCE.mHandler);
        return message;
    }

    private void init() {
        mThread = new HandlerThread(NAME);
        mThread.start();
        // getLooper waits until the started thread has prepared its looper, so start() must come
        // first.
        mHandler = new EventHandler(mThread.getLooper());
    }
}
