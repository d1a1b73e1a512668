/*
 * Click listener that forwards every click to NewHomeActivity_.onChatClick, without looking at the
 * clicked view.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class OpenProfileClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    OpenProfileClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onChatClick();
    }
}
