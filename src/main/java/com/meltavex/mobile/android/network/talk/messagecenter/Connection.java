/*
 * Base of the chat link thread: run() announces BEGIN_RECONNECT and hands over to the subclass's
 * onBeginConnection, which later reports onConnectReady or onConnectionLost. While the link is not
 * connected, send() keeps retryable messages in the static sPacketBuffer, which ConnectionManager
 * also fills, and onConnectReady drains it in one batch. close() and onConnectionLost share a
 * locked status check so only the first of them disconnects, and only a loss of the link
 * ConnectionManager still holds schedules a reconnect.
 */
package com.meltavex.mobile.android.network.talk.messagecenter;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.google.protobuf.GeneratedMessage;
import com.meltavex.mobile.android.network.talk.Action2;
import com.meltavex.mobile.android.network.talk.ResponsableNodeMessage2;
import com.meltavex.mobile.android.network.talk.XMLMessageActionDispatcher;
import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.EventHandlerThread;
import com.meltavex.mobile.android.network.talk.eventhandler.EventType;
import com.meltavex.mobile.android.network.talk.eventhandler.IMessage2;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.ActionEvent2;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.ConnectionEvent;
import com.meltavex.mobile.android.network.talk.utils.T;
import com.meltavex.mobile.android.network.talk.xmpp.XMPPNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One link to the chat server, run on its own thread: run() connects through onBeginConnection.
 * The subclass reports onConnectReady and onConnectionLost; a lost link is closed once and a
 * reconnect is scheduled.
 */
public abstract class Connection extends Thread {
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_CONNECTED = 16;
    public static final int STATUS_CLOSED = 32;

    public static String sCommonBuildString = "";

    /** Messages that wait for the link; sent once it is ready. */
    public static final Collection<IMessage2> sPacketBuffer = new ConcurrentLinkedQueue<IMessage2>();

    public static int sReconnectCount = 0;

    /**
     * Volatile so isConnected() on any thread sees the latest value; close and onConnectionLost
     * also change it under the object's lock.
     */
    protected volatile int mStatus = STATUS_CONNECTING;

    protected int mType;

    private final IReconnectStrategy mReconnectStrategy = ReconnectStrategyImpl.getInstance();

    public Connection(ConnectionArgs args) {
        super("TalkConnection");
        initConnectionArgs(args);
    }

    public static void removeItem(ResponsableNodeMessage2 message) {
        sPacketBuffer.remove(message);
    }

    protected abstract void initConnectionArgs(ConnectionArgs args);

    protected abstract void onBeginConnection();

    protected abstract void onDisconnect(boolean sudden);

    protected abstract String getNodeStr(int type, Object... value);

    protected abstract void onSendMessageToNet(List<IMessage2> messages);

    public boolean isConnected() {
        return mStatus == STATUS_CONNECTED;
    }

    @Override
    public void run() {
        ConnectionEvent.sendConnectionMessage(AbstractEvent.BEGIN_RECONNECT);
        onBeginConnection();
    }

    /** Sends the message now, or keeps it until the link is ready (a message without retry fails). */
    void send(IMessage2 message) {
        if (isConnected()) {
            List<IMessage2> list = new ArrayList<IMessage2>(1);
            list.add(message);
            onSendMessageToNet(list);
        } else if (message.needRetry()) {
            if (!sPacketBuffer.contains(message)) {
                sPacketBuffer.add(message);
            }
        } else {
            message.sendWithStatus(AbstractEvent.FAILED);
        }
    }

    protected void onConnectReady() {
        T.v("connection ready");
        // Status is set before the buffer is drained, so a send() from now on writes directly
        // instead of adding to the buffer.
        mStatus = STATUS_CONNECTED;
        sReconnectCount = 0;
        mReconnectStrategy.clearReconnectTask();
        ConnectionEvent.sendConnectionMessage(AbstractEvent.SUCCESS);
        List<IMessage2> pending = new ArrayList<IMessage2>();
        // poll() takes messages off one at a time, so a message added meanwhile is either taken in
        // this batch or stays for the next ready link; the cast holds because sPacketBuffer is
        // created as a ConcurrentLinkedQueue.
        for (IMessage2 message; (message = ((ConcurrentLinkedQueue<IMessage2>) sPacketBuffer).poll()) != null;) {
            pending.add(message);
        }
        if (!pending.isEmpty()) {
            onSendMessageToNet(pending);
        }
    }

    /** Closes the link without a reconnect. */
    void close() {
        // Checking and setting the status under one lock makes a repeated close, or a close racing
        // onConnectionLost, disconnect only once; onDisconnect itself runs outside the lock.
        synchronized (this) {
            if (mStatus == STATUS_CLOSED) {
                return;
            }
            mStatus = STATUS_CLOSED;
        }
        // false marks a deliberate close; unlike a loss, no failure event is sent and no reconnect
        // is scheduled.
        onDisconnect(false);
    }

    protected void onConnectionLost(Exception e) {
        synchronized (this) {
            if (mStatus == STATUS_CLOSED) {
                return;
            }
            mStatus = STATUS_CLOSED;
        }
        T.v("connection lost: %s", e);
        onDisconnect(true);
        ConnectionEvent.sendConnectionMessage(AbstractEvent.FAILED);
        // ConnectionManager answers false when this link was stopped or replaced, so only the
        // current link schedules a reconnect; it also drops its reference so start() can open a
        // new one.
        if (ConnectionManager.onConnectionLost(this)) {
            // The count is passed as it stands; onConnectReady resets it to 0.
            mReconnectStrategy.beginReconnect(sReconnectCount);
        }
    }

    protected void onRecvMessages(XMPPNode node) {
        XMLMessageActionDispatcher.dispatchAction(node);
    }

    /**
     * Hands the message to every registered Action2 that takes it, on the event thread (where
     * ActionEvent2 changes its lists).
     */
    protected void onRecvMessages(final GeneratedMessage node) {
        new Handler(EventHandlerThread.INSTANCE.mHandler.getLooper()).post(new Runnable() {
            @SuppressWarnings({ "unchecked", "rawtypes" })
            @Override
            public void run() {
                // An identity map, so an Action2 instance listed more than once in ACTIONS gets
                // the node only once, while distinct instances that are equal each get it.
                IdentityHashMap<Action2<?>, Boolean> done = new IdentityHashMap<Action2<?>, Boolean>();
                for (Action2 action : ActionEvent2.ACTIONS) {
                    if (done.containsKey(action) || !action.getNodeClass().isInstance(node)
                            || !action.checkActionType(node)) {
                        continue;
                    }
                    done.put(action, true);
                    // Each matching action gets its own ACTION message whose obj pairs the action
                    // with the node.
                    Message message = EventHandlerThread.getMessage(EventType.ACTION);
                    message.arg1 = AbstractEvent.RECV_NODE;
                    message.obj = new Pair<Action2<?>, GeneratedMessage>(action, node);
                    message.sendToTarget();
                }
            }
        });
    }
}
