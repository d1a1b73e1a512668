/*
 * Forwards a click to openWeiboFriends on the FriendAddActivity_ instance passed in at
 * construction.
 */
package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Opens the weibo friend list.
 */
class WeiboAddClickListener implements View.OnClickListener {
    final /* synthetic */ FriendAddActivity_ activity;

    WeiboAddClickListener(FriendAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openWeiboFriends();
    }
}
