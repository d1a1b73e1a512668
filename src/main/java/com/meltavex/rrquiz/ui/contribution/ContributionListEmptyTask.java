/*
 * Shows the list's empty state when run: it hides the list layout, shows the empty view, and
 * dismisses the progress bar only if it was initialised.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.view.View;

class ContributionListEmptyTask implements Runnable {
    private final ContributionListLoader loader;

    ContributionListEmptyTask(final ContributionListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.adapter.activity.listLayout.setVisibility(View.GONE);
        this.loader.adapter.activity.emptyView.setVisibility(View.VISIBLE);

        if (this.loader.adapter.activity.isInitProgressBar()) {
            this.loader.adapter.activity.dismissProgressBar();
        } // end if
    }

}
