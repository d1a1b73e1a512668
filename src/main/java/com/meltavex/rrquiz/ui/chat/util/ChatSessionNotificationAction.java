/*
 * Handles Chat$SN notifications. After the base class processes one, it broadcasts
 * ChatSessionActivity.UPDATE_CHAT_SESSION_LIST on the application context so receivers can refresh
 * the session list.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.content.Intent;

import com.meltavex.mobile.android.network.talk.actions.action.BaseStatusNotification2;
import com.meltavex.mobile.android.network.talk.db.orm.util.Log;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.chat.ChatSessionActivity;

import net.selnedor.Chat$SN;

public class ChatSessionNotificationAction extends BaseStatusNotification2 {

    public ChatSessionNotificationAction() {
        super(Chat$SN.class);
    }
    
    /**
     * 清除消息提醒
     * @param id
     */
    public static void clearNotification(Integer id) {
        // A null id cancels nothing, though the helper is built before the check either way.
        NotificationHelper helper = new NotificationHelper(
                QuizUpApplication.getContext());
        if (id != null) {
            helper.cancelNotification(id);
        }
    }

    @Override
    public void onRecvNode(Chat$SN node) {
    	// The base handling runs first, so the broadcast goes out only after it returns.
    	super.onRecvNode(node);
    	QuizUpApplication.getContext().sendBroadcast(new Intent(ChatSessionActivity.UPDATE_CHAT_SESSION_LIST));
    	Log.d("asmlogListView", "StatusNotificationAction2 UPDATE_CHAT_SESSION_LIST");
    }

}
