/*
 * Click listener that forwards every click to NewHomeActivity_.onSettingClick, without looking at
 * the clicked view.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    RefreshClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSettingClick();
    }
}
