/*
 * Click listener that forwards every click to NewHomeActivity_.onChallengeClick, without looking
 * at the clicked view.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    OpenSettingsClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onChallengeClick();
    }
}
