/*
 * Wraps an outgoing XML node. setNode serializes it once at construction, and the send methods
 * post this object to the event thread with a status in arg1 and the EventType chosen at
 * construction in what. Subclasses react to retries and status changes through onRetry and
 * onStatusChanged, which event handlers trigger through retry and setStatus.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import android.os.Message;

import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

public abstract class IMessage<NODE extends XMPPNode> {
    private final boolean mNeedRetry;

    private String mContent;

    private NODE mNode;

    private int mRetryCount = 0;

    private final EventType kType;

    public IMessage(NODE node, EventType kType) {
        this(node, kType, false);
    }

    public IMessage(NODE node, EventType kType, boolean needRetry) {
        mNeedRetry = needRetry;
        this.kType = kType;
        setNode(node);
    }

    public final String getContent() {
        return mContent;
    }

    public final NODE getNode() {
        return mNode;
    }

    public final boolean needRetry() {
        return mNeedRetry;
    }

    public abstract void onRetry(int retryCount);

    public abstract void onStatusChanged(int status);

    public final void retry() {
        // Pre-increment, so the first retry reports 1, the second 2.
        onRetry(++mRetryCount);
    }

    public final void send() {
        sendWithStatus(AbstractEvent.SENDING, 0);
    }

    public final void sendDelayed(int delay) {
        sendWithStatus(AbstractEvent.SENDING, delay);
    }

    public final void sendWithStatus(int status) {
        sendWithStatus(status, 0);
    }

    public final void sendWithStatus(int status, int delay) {
        Message msg = EventHandlerThread.getMessage(kType);
        msg.obj = this;
        msg.arg1 = status;
        // The delay is in milliseconds; 0 queues the message at once.
        EventHandlerThread.INSTANCE.mHandler.sendMessageDelayed(msg, delay);
    }

    public final void setNode(NODE node) {
        mNode = node;
        // node must be non-null; finishSetValues runs before toXMLString so the cached content
        // holds the final values.
        node.finishSetValues();
        mContent = node.toXMLString();
    }

    public final void setStatus(int status) {
        onStatusChanged(status);
    }
}
