/*
 * Handler for the event thread that routes each message to the AbstractEvent of the EventType
 * whose ordinal is in what, logging any Throwable so the looper keeps running.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meltavex.mobile.android.network.talk.utils.T;

public class EventHandler extends Handler {
    public EventHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Goes straight to handleMessage, so a Runnable callback set on a message is not run by
        // this handler.
        handleMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        // what holds the EventType ordinal set in getMessage; with four types, values 0 to 3 are
        // dispatched and 4 or higher is dropped.
        if (msg.what <= EventType.values().length - 1) {
            try {
                EventType.values()[msg.what].mEvent.handlerMessage(msg);
            } catch (Throwable t) {
                t.printStackTrace();
                T.exception(t);
            }
        }
    }
}
