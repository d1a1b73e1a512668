package com.meltavex.rrquiz.ui.chat;

import android.content.Intent;

import com.meltavex.mobile.android.network.talk.Action2;
import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.db.MessageDirection;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.chat.util.ChatUtils;
import com.meltavex.rrquiz.ui.chat.util.NotificationHelper;
import com.meltavex.rrquiz.util.Logger;

import net.selnedor.Chat$Msg;

/**
 * Receives the chat messages the chat link delivers (registered in QuizUpApplication): stores each
 * one, counts it unread and posts a notification unless its conversation is on screen, and tells
 * the open screens (conversation list, conversation) to redraw.
 */
public class ChatActionEvent extends Action2<Chat$Msg> {

    public ChatActionEvent() {
        super(Chat$Msg.class);
    }

    @Override
    public boolean needTransaction() {
        return true;
    }

    @Override
    public void handleMessage(Chat$Msg node) {
        Logger.d("ChatActionEvent", "chat message received");
        MessageHistory history = MessageHistory.getTemplateFromNode(node);
        if (history.source != MessageSource.SINGLE) {
            return;
        }
        history.save();
        if (history.getId() == null) {
            // stored already (a history reply brought it)
            return;
        }
        boolean incoming = history.direction == MessageDirection.RECV_FROM_SERVER;
        boolean shown = ChatUtils.isShow(Long.parseLong(history.sessionId));
        Contact peer = Model.load(Contact.class, "userid = ?", history.sessionId);
        if (peer != null) {
            if (peer.maxMsgId == null || peer.maxMsgId < history.msgKey) {
                peer.maxMsgId = history.msgKey;
            }
            if (incoming && !shown && history.type != MessageType.C_WEAK) {
                peer.unreadCount = (peer.unreadCount == null ? 0 : peer.unreadCount) + 1;
            }
            peer.save();
        }

        QuizUpApplication context = QuizUpApplication.getContext();
        context.sendBroadcast(new Intent(ChatSessionActivity.UPDATE_CHAT_SESSION_LIST).setPackage(context.getPackageName()));
        context.sendBroadcast(new Intent(ChatContentActivity.NEW_MESSAGE_ACTION).setPackage(context.getPackageName())
                .putExtra(TalkManager.SESSION_ID, history.sessionId)
                .putExtra(ChatContentActivity.EXTRA_HISTORY_ID, history.getId()));
        if (incoming && !shown) {
            Contact speaker = history.speaker;
            Intent open = ChatContentActivity.intent(context, Long.parseLong(history.sessionId),
                    speaker == null ? null : speaker.userName, speaker == null ? null : speaker.headUrl);
            String title = speaker == null ? history.sessionId : speaker.userName;
            new NotificationHelper(context).showNotification(Integer.parseInt(history.sessionId),
                    R.drawable.chat_notification_icon, R.drawable.chat_notification_icon, title, history.text,
                    history.text, true, true, open, NotificationHelper.INTENT_TYPE_ACTIVITY);
        }
    }
}
