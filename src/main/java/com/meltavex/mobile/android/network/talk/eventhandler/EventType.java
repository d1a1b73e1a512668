/*
 * Binds each kind of event to one shared AbstractEvent instance; a constant's ordinal becomes
 * Message.what, and EventHandler finds the handler by that position.
 */
package com.meltavex.mobile.android.network.talk.eventhandler;

import com.meltavex.mobile.android.network.talk.eventhandler.actions.ActionEvent2;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.ConnectionEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DBEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DirectEvent2;

/**
 * Reordering or inserting constants changes the ordinals used as Message.what and in
 * removeMessages calls.
 */
public enum EventType {
    DIRECT(new DirectEvent2()), // 立即执行

    ACTION(new ActionEvent2()), // 需要时间的action

    DB(new DBEvent()),

    CONNECTION(new ConnectionEvent());

    final AbstractEvent mEvent;

    EventType(AbstractEvent event) {
        mEvent = event;
    }
}
