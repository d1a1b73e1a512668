/*
 * Switches the details screen to its error state when run: it dismisses the progress bar, hides
 * the content layout and shows the error layout.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.view.View;

class ContributionDetailsLoadedTask implements Runnable {
    private final ContributionDetailsActivity activity;

    ContributionDetailsLoadedTask(final ContributionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.dismissProgressBar();
        this.activity.contentLayout.setVisibility(View.GONE);
        this.activity.errorLayout.setVisibility(View.VISIBLE);
    }

}
