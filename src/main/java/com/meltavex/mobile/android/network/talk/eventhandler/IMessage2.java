/*
 * Wraps an outgoing protobuf body. The send methods post this object to the event thread with a
 * status in arg1 and the EventType ordinal in what; the event for that type sends it and reports
 * status back through setStatus. Unlike IMessage, the bytes are not cached; they are built on each
 * getContent call.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import android.os.Message;

import com.google.protobuf.GeneratedMessage;

import net.Protocol$Packet;
import net.ProtocolFactory;

public abstract class IMessage2<NODE extends GeneratedMessage> {
    private final boolean mNeedRetry;

    private NODE msgBody;

    private int mRetryCount = 0;

    private final EventType kType;

    public IMessage2(NODE node, EventType kType) {
        this(node, kType, false);
    }

    public IMessage2(NODE node, EventType kType, boolean needRetry) {
        mNeedRetry = needRetry;
        this.kType = kType;
        setNode(node);
    }

    public final byte[] getContent() {
        // A body that is already a Protocol$Packet is serialized as is; any other body is first
        // wrapped by ProtocolFactory, and null is returned if no packet results.
        if (msgBody instanceof Protocol$Packet)
            return msgBody.toByteArray();
        else {
            Protocol$Packet pkt = ProtocolFactory.getInstance().completeMessageBody(
                    msgBody);
            return pkt != null ? pkt.toByteArray() : null;
        }
    }

    public final NODE getNode() {
        return msgBody;
    }

    public final boolean needRetry() {
        return mNeedRetry;
    }

    public abstract void onRetry(int retryCount);

    public abstract void onStatusChanged(int status);

    public final void retry() {
        // Pre-increment, so onRetry gets 1 on the first retry.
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
        // The handler reads three fields: what picks the event, obj is this message and arg1 the
        // status; the delay is in milliseconds.
        EventHandlerThread.INSTANCE.mHandler.sendMessageDelayed(msg, delay);
    }

    public final void setNode(NODE node) {
        // Only stores the body; serialization waits until getContent.
        msgBody = node;
    }

    public final void setStatus(int status) {
        onStatusChanged(status);
    }

    @Override
    public String toString() {
        return msgBody.toString();
    }
}
