/*
 * Sends messages that need no reply and reports status changes to them.
 */
package com.meltavex.mobile.android.network.talk.eventhandler.actions;

import android.os.Message;

import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.IMessage2;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;

/**
 * 用于直接发送没有返回值, 不需要等待操作的事件
 */
public class DirectEvent2 extends AbstractEvent {
    @Override
    public void handlerMessage(Message msg) {
        IMessage2 result = (IMessage2) msg.obj;
        switch (msg.arg1) {
        case SENDING:
            // No break: after sending, control falls into the status case, so the message gets
            // SENDING; SUCCESS and FAILED only report status, and other codes are ignored.
            ConnectionManager.sendMessage(result);
        case SUCCESS:
        case FAILED:
            result.setStatus(msg.arg1);
            break;
        }
    }
}
