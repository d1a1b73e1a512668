package com.meltavex.rrquiz.ui.friend;

import android.view.View;

/**
 * Starts binding the renren or weibo account of this list.
 */
class BindButtonClickListener implements View.OnClickListener {
    final /* synthetic */ FriendActivity_ activity;

    BindButtonClickListener(FriendActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.bindAccount();
    }
}
