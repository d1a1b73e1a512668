/*
 * Stops the refresh state of the activity's refreshListView; the loader posts this after every
 * successful reply.
 */
package com.meltavex.rrquiz.ui.contribution;

class ContributionListFinishRefreshTask implements Runnable {

    private final ContributionListLoader loader;

    ContributionListFinishRefreshTask(final ContributionListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.adapter.activity.refreshListView.finishRefreshing();
    }

}
