package com.meltavex.rrquiz.ui.friend;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the SMS store: after an invitation was sent by SMS the contact list is reloaded.
 */
class SmsObserver extends ContentObserver {
    final /* synthetic */ FriendActivity activity;

    SmsObserver(FriendActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if ("contact".equals(this.activity.mType)) {
            this.activity.updateFriendList();
        }
    }
}
