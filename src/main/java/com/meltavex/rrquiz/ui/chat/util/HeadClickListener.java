/*
 * Click handler on a received message's avatar: it asks the ChatAdapter to open the profile for
 * the session id of the MessageHistory captured when the row was bound.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.view.View;

import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.rrquiz.ui.chat.ChatAdapter;

class HeadClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    final MessageHistory history;
    final ChatItemFacade outer;
    HeadClickListener(ChatItemFacade outer,ChatAdapter adapter,MessageHistory history) {
        this.outer = outer;
        this.adapter = adapter;
        this.history = history;
    }
    @Override
    public void onClick(View v) {
        adapter.goToProfileActivity(history.sessionId);
    }
}
