/*
 * Click listener that forwards every click to NewHomeActivity_.onToggleButtonClick, without
 * looking at the clicked view.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    ReloadClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onToggleButtonClick();
    }
}
