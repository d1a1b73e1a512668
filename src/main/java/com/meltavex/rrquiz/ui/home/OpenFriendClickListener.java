/*
 * Click listener that forwards every click to NewHomeActivity_.onHeadIconClick, without looking at
 * the clicked view.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class OpenFriendClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    OpenFriendClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onHeadIconClick();
    }
}
