/*
 * Click listener that forwards every click to NewHomeActivity_.onTaskClick, ignoring which view
 * was clicked.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class InitClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    InitClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTaskClick();
    }
}
