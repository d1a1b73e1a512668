/*
 * Click listener that forwards every click to NewHomeActivity_.hideGuideOverlay, without looking
 * at the clicked view.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class OpenLadderClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    OpenLadderClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideGuideOverlay();
    }
}
