/*
 * Protobuf message that is sent without retrying: needRetry stays false and both hooks ignore
 * their calls, so nothing is reported back.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import com.google.protobuf.GeneratedMessage;

/**
 * 不用消息重发
 */
public class NodeMessage2<T extends GeneratedMessage> extends IMessage2<T> {

    public NodeMessage2(T n, EventType type) {
        super(n, type);
    }

    @Override
    public void onRetry(int retryCount) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

}
