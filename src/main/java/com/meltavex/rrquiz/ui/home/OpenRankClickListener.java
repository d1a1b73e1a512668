/*
 * Click listener that forwards every click to NewHomeActivity_.openRank, without looking at the
 * clicked view.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class OpenRankClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    OpenRankClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openRank();
    }
}
