package com.meltavex.rrquiz.ui.friend;

import android.os.Handler;
import android.os.Message;

import com.ralnevio.v4.bind.AccountBinder;

/**
 * Receives the outcome of AccountBinder: a bound account loads its friend list, any other
 * result (27026 renren, 27027 weibo) shows the binding panel again.
 */
class BindResultHandler extends Handler {
    final /* synthetic */ FriendActivity activity;

    BindResultHandler(FriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == AccountBinder.BIND_OK) {
            this.activity.updateFriendList();
        } else {
            this.activity.reBind(msg.what);
        }
    }
}
