/*
 * Click listener that forwards every click to NewHomeActivity_.onContributionClick, without
 * looking at the clicked view.
 */
package com.meltavex.rrquiz.ui.home;

import android.view.View;

class OpenShopClickListener implements View.OnClickListener {

    final NewHomeActivity_ activity;

    OpenShopClickListener(NewHomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onContributionClick();
    }
}
