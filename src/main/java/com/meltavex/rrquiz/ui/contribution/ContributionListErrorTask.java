/*
 * Posted after a failed first-page load: it stops the list's refresh state and dismisses the
 * progress bar if it was initialised.
 */
package com.meltavex.rrquiz.ui.contribution;

class ContributionListErrorTask implements Runnable {

    private final ContributionListLoader loader;

    ContributionListErrorTask(final ContributionListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.adapter.activity.refreshListView.finishRefreshing();
        if (this.loader.adapter.activity.isInitProgressBar()) {
            this.loader.adapter.activity.dismissProgressBar();
        } // end if
    }

}
