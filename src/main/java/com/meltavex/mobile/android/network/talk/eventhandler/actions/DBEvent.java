/*
 * Runs DBRequest jobs on the event thread. sendDbRequest queues the request under the DB type, and
 * handlerMessage calls dbOperation with the request's own argument, inside a transaction when
 * asked. It then passes the result to onDbOperationFinish on the same thread.
 */
package com.meltavex.mobile.android.network.talk.eventhandler.actions;

import android.os.Message;

import com.meltavex.mobile.android.network.talk.db.orm.ActiveAndroid;
import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.DBRequest;
import com.meltavex.mobile.android.network.talk.eventhandler.EventHandlerThread;
import com.meltavex.mobile.android.network.talk.eventhandler.EventType;

public class DBEvent extends AbstractEvent {
    public static void sendDbRequest(DBRequest<?, ?> request) {
        Message message = EventHandlerThread.getMessage(EventType.DB);
        message.obj = request;
        message.sendToTarget();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlerMessage(Message msg) {
        DBRequest<Object, Object> request = (DBRequest<Object, Object>) msg.obj;
        Object arg = request.getArg();
        Object res;
        // If dbOperation throws inside the transaction, the transaction ends without being marked
        // successful, and the exception skips onDbOperationFinish and reaches EventHandler's
        // catch.
        if (request.needTransaction()) {
            ActiveAndroid.beginTransaction();
            try {
                res = request.dbOperation(arg);
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        } else {
            res = request.dbOperation(arg);
        }
        // Runs on the event thread; DBInUiRequest moves its own hook to the UI thread.
        request.onDbOperationFinish(arg, res);
    }
}
