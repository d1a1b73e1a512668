/*
 * Click handler that passes every click on its view to handleClick on the
 * ContributionDetailsActivity_ instance given at construction.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.view.View;

class ContributionDetailsClickListener implements View.OnClickListener {
    private final ContributionDetailsActivity_ activity;

    ContributionDetailsClickListener(final ContributionDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.handleClick();
    }

}
