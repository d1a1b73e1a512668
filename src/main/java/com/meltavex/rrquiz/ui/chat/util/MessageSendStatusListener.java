/*
 * Turns send lifecycle callbacks into redraw requests on one ChatMessage: start maps to
 * REDRAW_SENDING, error to REDRAW_ERROR and success to REDRAW_NOERROR, each with a delta of 0.
 */
package com.meltavex.rrquiz.ui.chat.util;

import com.meltavex.rrquiz.ui.chat.ChatAdapter;
import com.meltavex.rrquiz.ui.chat.ChatMessage;

public class MessageSendStatusListener implements GifGridAdapter {

    public ChatMessage mMessage = null;
    public ChatAdapter mAdapter = null;
    
    public MessageSendStatusListener(ChatMessage msg, ChatAdapter adapter) {
        mMessage = msg;
        mAdapter = adapter;
    }
    
    @Override
    public void onSendError(boolean isSecret) {
        mMessage.notifyRedraw(MessageRedrawer.REDRAW_ERROR, 0);
    }

    @Override
    public void onSendStart() {
        mMessage.notifyRedraw(MessageRedrawer.REDRAW_SENDING, 0);
    }

    @Override
    public void onSendSuccess() {
        mMessage.notifyRedraw(MessageRedrawer.REDRAW_NOERROR, 0);
    }

}
