/*
 * Tracks request and response exchanges on the event thread. A SENDING message registers the
 * ResponsableNodeMessage2 and its action, sends it and schedules a TIMEOUT. FAILED or TIMEOUT
 * either resends within four minutes of queueing or drops the message. RECV_NODE matches a
 * received node's action to pending messages, cancels their timeouts and runs the action's
 * handler. The static ACTIONS and MESSAGES lists are shared state, changed by handlerMessage and
 * by the static helpers.
 */
package com.meltavex.mobile.android.network.talk.eventhandler.actions;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.google.protobuf.GeneratedMessage;
import com.meltavex.mobile.android.network.talk.Action2;
import com.meltavex.mobile.android.network.talk.ResponsableNodeMessage2;
import com.meltavex.mobile.android.network.talk.actions.action.message.ChatResponsableMessage2;
import com.meltavex.mobile.android.network.talk.db.orm.ActiveAndroid;
import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.EventHandlerThread;
import com.meltavex.mobile.android.network.talk.eventhandler.EventType;
import com.meltavex.mobile.android.network.talk.messagecenter.Connection;
import com.meltavex.mobile.android.network.talk.messagecenter.ConnectionManager;
import com.meltavex.mobile.android.network.talk.messagecenter.Utils;
import com.meltavex.mobile.android.network.talk.utils.T;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 一般来说, Action2中序列化ee, handleMessage会获得这个ee, 或者会有一些操作, 需要和这个消息绑定起来,就用这个
 */
@SuppressLint("NewApi")
public class ActionEvent2 extends AbstractEvent {

    /**
     * Actions waiting for replies. An action added on SENDING is removed on final failure, or on
     * RECV_NODE only if isDeleteActionAfterRecv is true.
     */
    public static final LinkedList<Action2<? extends GeneratedMessage>> ACTIONS = new LinkedList<Action2<? extends GeneratedMessage>>();

    /**
     * Messages sent but not yet answered or given up; the contains check in SENDING stops a resent
     * message from being added twice.
     */
    private static final ArrayList<ResponsableNodeMessage2> MESSAGES = new ArrayList<ResponsableNodeMessage2>();

    /* 删除被认为要删除的Action */
    public static void clearActions() {
        // Iterator.remove lets entries be deleted while the list is walked, without a
        // ConcurrentModificationException.
        Iterator<Action2<? extends GeneratedMessage>> iterator = ACTIONS.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDeleteActionAfterRecv()) {
                iterator.remove();
            }
        }
    }

    /**
     * Only ChatResponsableMessage2 entries add an id, so the list can hold fewer ids than its
     * starting capacity.
     */
    public static List<String> getMessageLocalIds() {
        List<String> infos = new ArrayList<String>(MESSAGES.size());
        for (ResponsableNodeMessage2 msg : MESSAGES) {
            if (msg instanceof ChatResponsableMessage2) {
                infos.add(String.valueOf(((ChatResponsableMessage2) msg)
                        .getNode().getLocalid()));
            }
        }
        return infos;
    }

    /**
     * 30 000 ms on Wi-Fi and 60 000 ms otherwise; the same value is the resend delay after FAILED.
     */
    public static long getTimeoutValue() {
        if (Utils.isWifiOn()) {
            return TimeUnit.SECONDS.toMillis(30);
        }
        return TimeUnit.SECONDS.toMillis(60);
    }

    /**
     * Posted with what set to the ACTION ordinal and obj set to the message, so
     * removeMessages(ACTION ordinal, message) can later cancel this timeout.
     */
    private void sendTimeoutMessage(Object obj) {
        Message message = EventHandlerThread.getMessage(EventType.ACTION);
        message.arg1 = TIMEOUT;
        message.obj = obj;
        EventHandlerThread.INSTANCE.mHandler.sendMessageDelayed(message,
                getTimeoutValue());
    }

    @Override
    public void handlerMessage(Message msg) {
        Handler handler = EventHandlerThread.INSTANCE.mHandler;
        switch (msg.arg1) {
        case SENDING:
            ResponsableNodeMessage2 result = (ResponsableNodeMessage2) msg.obj;
            // A retried message comes back through SENDING; it is registered only the first time,
            // but it is sent again and gets a new timeout.
            if (!MESSAGES.contains(result)) {
                MESSAGES.add(result);
                ACTIONS.add(result.getAction());
            }
            T.v("ACTION:SENDING add actions(%d)", result.getAction().hashCode());
            result.setStatus(msg.arg1);
            ConnectionManager.sendMessage(result);
            sendTimeoutMessage(result);// 超时检测
            break;
        case FAILED:
        case TIMEOUT:
            // 发送出去失败
            ResponsableNodeMessage2 msg2 = (ResponsableNodeMessage2) msg.obj;
            // Cancels every queued ACTION message for this object, such as a pending timeout or a
            // delayed resend, before deciding whether to retry.
            handler.removeMessages(EventType.ACTION.ordinal(), msg2);
            // Retries only while the message was queued less than 4 minutes (240 000 ms) ago and
            // was built with needRetry; queued 200 s ago it retries, queued 250 s ago it is
            // dropped.
            if (System.currentTimeMillis() - msg2.getAddQueueTime() < TimeUnit.MINUTES
                    .toMillis(4) && msg2.needRetry()) {
                if (msg.arg1 == TIMEOUT) {
                    T.v("ACTION:TIMEOUT retry actions(%d)", msg2.getAction()
                            .hashCode());
                } else {
                    T.v("ACTION:FAILED  retry actions(%d)", msg2.getAction()
                            .hashCode());
                }
                msg2.retry();
                // A timeout resends at once; a failure waits one timeout period (30 or 60 s)
                // first.
                if (msg.arg1 == TIMEOUT) {
                    msg2.send();
                } else {
                    msg2.sendDelayed((int) getTimeoutValue());
                }
                break;
            }
            // Giving up: the message leaves the connection, gets its final FAILED or TIMEOUT
            // status, and its action and entry are removed from both lists.
            Connection.removeItem(msg2);
            msg2.setStatus(msg.arg1);
            if (msg.arg1 == TIMEOUT) {
                T.v("ACTION:TIMEOUT remove actions(%d)", msg2.getAction()
                        .hashCode());
            } else {
                T.v("ACTION:FAILED  remove actions(%d)", msg2.getAction()
                        .hashCode());
            }

            ACTIONS.remove(msg2.getAction());
            MESSAGES.remove(msg2);
            break;
        case SUCCESS:
            ((ResponsableNodeMessage2) msg.obj).setStatus(msg.arg1);
            break;
        case RECV_NODE:
            @SuppressWarnings("unchecked")
            Pair<Action2<? extends GeneratedMessage>, GeneratedMessage> pair = (Pair<Action2<? extends GeneratedMessage>, GeneratedMessage>) msg.obj;
            // obj is a pair of the matched action and the received protobuf node.
            Action2<GeneratedMessage> action = (Action2<GeneratedMessage>) pair.first;
            // Cancels queued ACTION messages whose obj is the action itself; timeouts use the
            // message as obj and are cancelled in the loop below.
            handler.removeMessages(EventType.ACTION.ordinal(), action);
            // 收到指定的消息,删除Action
            if (action.isDeleteActionAfterRecv()) {
                T.v("ACTION:RECV_NODE remove actions(%d)", action.hashCode());
                ACTIONS.remove(action);
            }

            // Each pending message bound to this action, compared by identity, gets the RECV_NODE
            // status, loses its timeout and leaves MESSAGES.
            Iterator<ResponsableNodeMessage2> iterator = MESSAGES.iterator();
            while (iterator.hasNext()) {
                ResponsableNodeMessage2 next = iterator.next();
                if (next.getAction() == action) {
                    next.setStatus(msg.arg1);
                    handler.removeMessages(EventType.ACTION.ordinal(), next);
                    iterator.remove();
                }
            }

            // 这里决定要不要放在数据库事务里
            if (action.needTransaction()) {
                ActiveAndroid.beginTransaction();
                try {
                    action.handleMessage(pair.second);
                    ActiveAndroid.setTransactionSuccessful();
                } finally {
                    ActiveAndroid.endTransaction();
                }
            } else {
                action.handleMessage(pair.second);
            }

            break;
        }
    }
}
