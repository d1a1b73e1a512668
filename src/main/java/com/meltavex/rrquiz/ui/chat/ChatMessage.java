/*
 * Wraps one stored MessageHistory as a list row. Direction and send failure are read live from the
 * history, and the adapter sets isShowingTime. Redraw and update requests go to every registered
 * observer.
 */
package com.meltavex.rrquiz.ui.chat;

import com.meltavex.mobile.android.network.talk.db.MessageDirection;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.rrquiz.ui.chat.util.MessageRedrawer;
import com.meltavex.rrquiz.ui.chat.util.RedrawObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a conversation: a stored MessageHistory and how it is shown. Redraw requests go to
 * the registered observers (the adapter).
 */
public class ChatMessage implements MessageRedrawer {
    private final MessageHistory history;
    private final List<RedrawObserver> observers = new ArrayList<RedrawObserver>();
    public String messageStr;
    public boolean isShowingTime;
    public long messagePublishTime;
    public long mStartTime;

    public ChatMessage(MessageHistory history) {
        this.history = history;
        // These are copied once, so later changes to history.text or timeStamp do not reach these
        // fields.
        this.messageStr = history.text;
        this.messagePublishTime = history.timeStamp;
    }

    public MessageHistory getMessageHistory() {
        return history;
    }

    public boolean isRecvFromServer() {
        return history.direction == MessageDirection.RECV_FROM_SERVER;
    }

    public boolean isSendFailed() {
        return history.status == MessageStatus.SEND_FAILED;
    }

    @Override
    public void notifyUpdate(int code) {
        notifyRedraw(code, 0);
    }

    @Override
    public void notifyRedraw(int type, int deltaProgress) {
        // The loop runs over a copy, so an observer may unregister itself while being notified, as
        // the adapter's send watch does.
        for (RedrawObserver observer : new ArrayList<RedrawObserver>(observers)) {
            observer.onRedraw(type, deltaProgress);
        }
    }

    @Override
    public void registorOberserver(RedrawObserver observer) {
        // An observer already registered is not added again, so it is notified once per redraw.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void unregisorObserver(RedrawObserver observer) {
        observers.remove(observer);
    }
}
