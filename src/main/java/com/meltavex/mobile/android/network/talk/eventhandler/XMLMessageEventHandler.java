/*
 * Handler for the XML event thread: every message, whatever its what, goes to a new
 * XMLMessageActionEvent, and any Throwable is logged so the looper keeps running.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meltavex.mobile.android.network.talk.eventhandler.actions.XMLMessageActionEvent;
import com.meltavex.mobile.android.network.talk.utils.T;

public class XMLMessageEventHandler extends Handler {
    public XMLMessageEventHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        handleMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // The event keeps no instance state, so creating one per message does not change
            // dispatch.
            new XMLMessageActionEvent().handlerMessage(msg);
        } catch (Throwable t) {
            t.printStackTrace();
            T.exception(t);
        }
    }
}
