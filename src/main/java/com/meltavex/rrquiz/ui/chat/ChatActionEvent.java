package com.meltavex.rrquiz.ui.chat;

import com.meltavex.mobile.android.network.talk.Action2;
import com.meltavex.rrquiz.util.Logger;

import net.selnedor.Chat$Msg;

/**
 * Receives the chat messages the chat link delivers (registered in QuizUpApplication). Storing
 * and showing them belongs to the chat screens.
 */
public class ChatActionEvent extends Action2<Chat$Msg> {

    public ChatActionEvent() {
        super(Chat$Msg.class);
    }

    @Override
    public void handleMessage(Chat$Msg node) {
        Logger.d("ChatActionEvent", "chat message received");
    }
}
